/* Stand-in for the 2D engine (no renderer here): a touch in scene coordinates. */
package org.anddev.andengine.f.a;

import android.view.MotionEvent;

public class a_2 {

	private final int action;
	private final float x, y;

	/** The action is MotionEvent's ACTION_DOWN, ACTION_MOVE or ACTION_UP. */
	public a_2(final int action, final float x, final float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public boolean f() {
		return this.action == MotionEvent.ACTION_DOWN;
	}

	public boolean g() {
		return this.action == MotionEvent.ACTION_UP;
	}

	public float b() {
		return this.x;
	}

	public float c() {
		return this.y;
	}
}
