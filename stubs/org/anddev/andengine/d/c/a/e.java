/* Stand-in for the 2D engine (no renderer here): a scene background made of a sprite. */
package org.anddev.andengine.d.c.a;

public class e {

	private final org.anddev.andengine.d.e.d sprite;

	public e(final org.anddev.andengine.d.e.d sprite) {
		this.sprite = sprite;
	}

	public org.anddev.andengine.d.e.d getSprite() {
		return this.sprite;
	}
}
