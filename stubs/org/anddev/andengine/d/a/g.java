/* Stand-in for the 2D engine (no renderer here): moves an entity. */
package org.anddev.andengine.d.a;

public class g extends org.anddev.andengine.g.a.f {

	private final float fromX, toX, fromY, toY;
	private final org.anddev.andengine.g.a.a.a ease;

	public g(final float duration, final float fromX, final float toX, final float fromY, final float toY,
			final org.anddev.andengine.g.a.a.a ease) {
		super(duration);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void onStep(final float progress, final org.anddev.andengine.d.a_2 item) {
		final float t = this.ease.a(progress);
		item.a(this.fromX + (this.toX - this.fromX) * t, this.fromY + (this.toY - this.fromY) * t);
	}
}
