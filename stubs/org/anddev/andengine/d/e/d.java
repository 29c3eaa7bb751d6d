/* Stand-in for the 2D engine (no renderer here): a sprite showing a texture region. */
package org.anddev.andengine.d.e;

public class d extends org.anddev.andengine.d.d.b {

	private final org.anddev.andengine.opengl.c.c.b_2 region;

	public d(final float x, final float y, final org.anddev.andengine.opengl.c.c.b_2 region) {
		this(x, y, region.getWidth(), region.getHeight(), region);
	}

	public d(final float x, final float y, final float width, final float height,
			final org.anddev.andengine.opengl.c.c.b_2 region) {
		super(x, y, width, height);
		this.region = region;
	}

	public org.anddev.andengine.opengl.c.c.b_2 getRegion() {
		return this.region;
	}
}
