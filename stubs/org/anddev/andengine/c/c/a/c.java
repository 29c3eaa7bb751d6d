/* Stand-in for the 2D engine (no renderer here): keeps the given width to height ratio on screen. */
package org.anddev.andengine.c.c.a;

public class c {

	private final float ratio;

	public c(final float width, final float height) {
		this.ratio = width / height;
	}

	public float getRatio() {
		return this.ratio;
	}
}
