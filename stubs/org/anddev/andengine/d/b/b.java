/* Stand-in for the 2D engine (no renderer here): a line from its position to its end point. */
package org.anddev.andengine.d.b;

public class b extends org.anddev.andengine.d.a_2 {

	private final float deltaX, deltaY;

	public b(final float x1, final float y1, final float x2, final float y2) {
		super(x1, y1);
		this.deltaX = x2 - x1;
		this.deltaY = y2 - y1;
	}

	public float getDeltaX() {
		return this.deltaX;
	}

	public float getDeltaY() {
		return this.deltaY;
	}
}
