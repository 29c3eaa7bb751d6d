/* Stand-in for the 2D engine (no renderer here): keeps the given width to height ratio on screen (nothing is drawn here). */
package org.anddev.andengine.c.c.a;

public class c {

	/**
	 * Both sizes are ignored here; the engine's policy uses them to size the drawing surface.
	 */
	public c(final float width, final float height) {
	}
}
