/* Stand-in for the 2D engine (no renderer here): a texture atlas holding the regions loaded into it. */
package org.anddev.andengine.opengl.c.a.a;

import java.util.ArrayList;

public class a_2 {

	private final int width, height;
	private final b format;
	private final ArrayList<String> sources = new ArrayList<String>();

	public a_2(final int width, final int height, final org.anddev.andengine.opengl.c.f options) {
		this(width, height, b.RGBA_8888, options);
	}

	/**
	 * The engine rejects a width or height that is not a power of two; this stub takes any.
	 */
	public a_2(final int width, final int height, final b format, final org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.format = format;
	}

	/** Clears what was loaded into it. */
	public void i() {
		this.sources.clear();
	}

	/** Loads the image into the next free place and returns that place. */
	int add(final String path) {
		this.sources.add(path);
		return this.sources.size() - 1;
	}

	/** The image at the place, or null where none is loaded. */
	public String getSource(final int place) {
		return place < this.sources.size() ? this.sources.get(place) : null;
	}
}
