/* Stand-in for the 2D engine (no renderer here): one letter of a font. */
package org.anddev.andengine.opengl.b;

public class d {

	/** The advance. */
	public final int a;
	/** The width. */
	public final int b;

	public d(final int advance, final int width) {
		this.a = advance;
		this.b = width;
	}
}
