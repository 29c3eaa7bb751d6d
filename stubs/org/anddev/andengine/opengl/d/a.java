/* Stand-in for the 2D engine (no renderer here): the native buffer a vertex buffer is copied into. */
package org.anddev.andengine.opengl.d;

import java.nio.IntBuffer;

public class a {

	private final IntBuffer buffer;

	public a(final int capacity) {
		// A heap buffer, where the engine's is direct.
		this.buffer = IntBuffer.allocate(capacity);
	}

	/** Back to the start. */
	public void a() {
		this.buffer.position(0);
	}

	public void a(final int[] values) {
		this.buffer.put(values);
	}
}
