/* Stand-in for the 2D engine (no renderer here): the modifier type, run over time on an entity. */
package org.anddev.andengine.g.a;

public abstract class f {

	protected final float duration;
	protected float elapsed;
	private boolean removeWhenFinished;

	protected f(final float duration) {
		this.duration = duration;
	}

	/** The modifier leaves its entity once finished. */
	public final void f() {
		this.removeWhenFinished = true;
	}

	public final boolean isRemoveWhenFinished() {
		return this.removeWhenFinished;
	}

	public boolean isFinished() {
		return this.elapsed >= this.duration;
	}

	/** Advances by up to the given seconds and returns the seconds used. */
	public float onUpdate(final float seconds, final org.anddev.andengine.d.a_2 item) {
		if (this.isFinished()) {
			return 0;
		}
		final float used = Math.min(seconds, this.duration - this.elapsed);
		this.elapsed += used;
		this.onStep(this.duration == 0 ? 1 : this.elapsed / this.duration, item);
		return used;
	}

	/** Applies the modifier at the given progress, from 0 to 1. */
	protected void onStep(final float progress, final org.anddev.andengine.d.a_2 item) {
	}
}
