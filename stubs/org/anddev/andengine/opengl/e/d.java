/* Stand-in for the 2D engine (no renderer here): a vertex buffer of ints. */
package org.anddev.andengine.opengl.e;

public abstract class d extends org.anddev.andengine.opengl.a.a {

	protected final int[] a;
	protected final org.anddev.andengine.opengl.d.a b_3;

	public d(final int capacity) {
		this.a = new int[capacity];
		this.b_3 = new org.anddev.andengine.opengl.d.a(capacity);
	}
}
