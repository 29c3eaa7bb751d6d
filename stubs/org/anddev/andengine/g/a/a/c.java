/* Stand-in for the 2D engine (no renderer here): an ease that slows towards its end. */
package org.anddev.andengine.g.a.a;

public class c extends a {

	private static final c INSTANCE = new c();

	public static c a() {
		return INSTANCE;
	}

	@Override
	public float a(final float progress) {
		return progress * (2 - progress);
	}
}
