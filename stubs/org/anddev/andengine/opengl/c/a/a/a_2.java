/* Stand-in for the 2D engine (no renderer here): a texture atlas holding the regions loaded into it. */
package org.anddev.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

	private final int width, height;
	private final b format;
	private final ArrayList<org.anddev.andengine.opengl.c.c.b_2> regions = new ArrayList<org.anddev.andengine.opengl.c.c.b_2>();

	public a_2(final int width, final int height, final org.anddev.andengine.opengl.c.f options) {
		this(width, height, b.RGBA_8888, options);
	}

	public a_2(final int width, final int height, final b format, final org.anddev.andengine.opengl.c.f options) {
		this.width = width;
		this.height = height;
		this.format = format;
	}

	/** Clears what was loaded into it. */
	public void i() {
		this.regions.clear();
	}

	void add(final org.anddev.andengine.opengl.c.c.b_2 region) {
		this.regions.add(region);
	}

	public List<org.anddev.andengine.opengl.c.c.b_2> getRegions() {
		return this.regions;
	}
}
