/* Stand-in for the 2D engine (no renderer here): the buffer object manager, keeping which buffers are loaded. */
package org.anddev.andengine.opengl.a;

import java.util.HashSet;

public class b {

	private static final b ACTIVE = new b();
	private final HashSet<a> loaded = new HashSet<a>();

	public static b a() {
		return ACTIVE;
	}

	public void a(final a buffer) {
		this.loaded.add(buffer);
	}

	/** Unloads the buffer. */
	public void b(final a buffer) {
		this.loaded.remove(buffer);
	}

	public boolean isLoaded(final a buffer) {
		return this.loaded.contains(buffer);
	}
}
