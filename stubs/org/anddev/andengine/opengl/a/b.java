/* Stand-in for the 2D engine (no renderer here): the buffer object manager; with no GPU there is nothing to unload. */
package org.anddev.andengine.opengl.a;

public class b {

	private static final b ACTIVE = new b();

	public static b a() {
		return ACTIVE;
	}

	/** Unloads the buffer. */
	public void b(final a buffer) {
	}
}
