/* Stand-in for the 2D engine (no renderer here): turns an entity by the given degrees, over one second. */
package org.anddev.andengine.d.a;

public class i extends org.anddev.andengine.g.a.f {

	private final float degrees;

	public i(final float degrees) {
		super(1);
		this.degrees = degrees;
	}

	@Override
	protected void onStep(final float progress, final org.anddev.andengine.d.a_2 item) {
		item.setRotation(this.degrees * progress);
	}
}
