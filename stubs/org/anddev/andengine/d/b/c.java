/* Stand-in for the 2D engine (no renderer here): a plain rectangle. */
package org.anddev.andengine.d.b;

public class c extends org.anddev.andengine.d.d.b {

	public c(final float x, final float y, final float width, final float height) {
		super(x, y, width, height);
	}
}
