/* Stand-in for the 2D engine (no renderer here): a region of a texture atlas, at a place in it. */
package org.anddev.andengine.opengl.c.c;

public class b_2 {

	private final org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	private final int place;
	private final int width, height;

	public b_2(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final int place, final int width, final int height) {
		this.atlas = atlas;
		this.place = place;
		this.width = width;
		this.height = height;
	}

	/** The image at its place in the atlas: what a renderer would show. */
	public String getPath() {
		return this.atlas.getSource(this.place);
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
