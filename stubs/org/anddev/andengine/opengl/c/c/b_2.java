/* Stand-in for the 2D engine (no renderer here): a region of a texture atlas. */
package org.anddev.andengine.opengl.c.c;

public class b_2 {

	private final org.anddev.andengine.opengl.c.a.a.a_2 atlas;
	private final String path;
	private final int width, height;

	public b_2(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final String path, final int width, final int height) {
		this.atlas = atlas;
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public org.anddev.andengine.opengl.c.a.a.a_2 getAtlas() {
		return this.atlas;
	}

	public String getPath() {
		return this.path;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
