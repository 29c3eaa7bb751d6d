/* Stand-in for the 2D engine (no renderer here): a region split into tiles side by side. */
package org.anddev.andengine.opengl.c.c;

public class c extends b_2 {

	private final int tileCount;
	private final org.anddev.andengine.opengl.a.a textureBuffer = new org.anddev.andengine.opengl.a.a();
	private boolean mirrored;

	public c(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final int place, final int width, final int height,
			final int tileCount) {
		super(atlas, place, width, height);
		this.tileCount = tileCount;
	}

	public int getTileCount() {
		return this.tileCount;
	}

	public int getTileWidth() {
		return this.getWidth() / this.tileCount;
	}

	public void a(final boolean mirrored) {
		this.mirrored = mirrored;
	}

	public boolean h() {
		return this.mirrored;
	}

	public org.anddev.andengine.opengl.a.a g() {
		return this.textureBuffer;
	}
}
