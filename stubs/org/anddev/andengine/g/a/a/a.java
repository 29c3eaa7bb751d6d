/* Stand-in for the 2D engine (no renderer here): the linear ease. */
package org.anddev.andengine.g.a.a;

public class a {

	private static final a INSTANCE = new a();

	public static a a() {
		return INSTANCE;
	}

	/** Maps the progress, from 0 to 1, onto the curve. */
	public float a(final float progress) {
		return progress;
	}
}
