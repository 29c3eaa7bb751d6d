/* Stand-in for the 2D engine (no renderer here): collision checks in scene coordinates. */
package org.anddev.andengine.b;

import org.anddev.andengine.d.d.b;

public final class c {

	private c() {
	}

	/** Whether the two shapes' scaled bounds overlap. */
	public static boolean a(final b shape, final b other) {
		// Rotation is ignored here, unlike the engine, which tests the shapes' transformed
		// corners.
		return shape.getSceneLeft() < other.getSceneLeft() + other.w()
				&& other.getSceneLeft() < shape.getSceneLeft() + shape.w()
				&& shape.getSceneTop() < other.getSceneTop() + other.x()
				&& other.getSceneTop() < shape.getSceneTop() + shape.x();
	}

	/** Whether the line meets the shape's scaled bounds (the line clipped to them). */
	public static boolean a(final b shape, final org.anddev.andengine.d.b.b line) {
		final float x = line.getSceneX(), y = line.getSceneY();
		final float[] p = { -line.getDeltaX(), line.getDeltaX(), -line.getDeltaY(), line.getDeltaY() };
		final float[] q = { x - shape.getSceneLeft(), shape.getSceneLeft() + shape.w() - x,
				y - shape.getSceneTop(), shape.getSceneTop() + shape.x() - y };
		float enter = 0, leave = 1;
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else if (p[i] < 0) {
				enter = Math.max(enter, q[i] / p[i]);
			} else {
				leave = Math.min(leave, q[i] / p[i]);
			}
		}
		return enter <= leave;
	}
}
