/* Stand-in for the 2D engine (no renderer here): scales a shape, over one second. */
package org.anddev.andengine.d.a;

public class j extends org.anddev.andengine.g.a.f {

	private final float fromX, toX, fromY, toY;
	private final org.anddev.andengine.g.a.a.a ease;

	public j(final float from, final float to) {
		this(from, to, from, to, org.anddev.andengine.g.a.a.a.a());
	}

	public j(final float fromX, final float toX, final float fromY, final float toY,
			final org.anddev.andengine.g.a.a.a ease) {
		super(1);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
		this.ease = ease;
	}

	@Override
	protected void onStep(final float progress, final org.anddev.andengine.d.a_2 item) {
		final float t = this.ease.a(progress);
		((org.anddev.andengine.d.d.b) item).setScale(this.fromX + (this.toX - this.fromX) * t,
				this.fromY + (this.toY - this.fromY) * t);
	}
}
