/* Stand-in for the 2D engine (no renderer here): a sprite that cycles the tiles of a tiled region. */
package org.anddev.andengine.d.e;

public class a extends d {

	private final org.anddev.andengine.opengl.c.c.c tiledRegion;
	private final org.anddev.andengine.opengl.a.a vertexBuffer = new org.anddev.andengine.opengl.a.a();
	private long frameMillis;
	private float frameSeconds;
	private int tile;

	public a(final org.anddev.andengine.opengl.c.c.c region) {
		super(0, 0, region.getTileWidth(), region.getHeight(), region);
		this.tiledRegion = region;
	}

	/** Cycles the tiles, each shown for the given milliseconds. */
	public void a(final long frameMillis) {
		this.frameMillis = frameMillis;
		this.frameSeconds = 0;
	}

	/** Stops on the current tile. */
	public void q() {
		this.frameMillis = 0;
	}

	/** Stops on the first tile. */
	public void z() {
		this.q();
		this.tile = 0;
	}

	public boolean isAnimating() {
		return this.frameMillis > 0;
	}

	public org.anddev.andengine.opengl.c.c.c s() {
		return this.tiledRegion;
	}

	public org.anddev.andengine.opengl.a.a n() {
		return this.vertexBuffer;
	}

	@Override
	public void onUpdate(final float seconds) {
		super.onUpdate(seconds);
		if (this.frameMillis > 0) {
			this.frameSeconds += seconds;
			final float frame = this.frameMillis / 1000f;
			while (this.frameSeconds >= frame) {
				this.frameSeconds -= frame;
				this.tile = (this.tile + 1) % this.tiledRegion.getTileCount();
			}
		}
	}
}
