/* Stand-in for the 2D engine (no renderer here): the camera. */
package org.anddev.andengine.c.a;

public class a_2 {

	private final float width, height;

	public a_2(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
