/* Stand-in for the 2D engine (no renderer here): the font manager, keeping the loaded fonts. */
package org.anddev.andengine.opengl.b;

import java.util.ArrayList;

public class b {

	private final ArrayList<a> fonts = new ArrayList<a>();

	public void a(final a font) {
		this.fonts.add(font);
	}
}
