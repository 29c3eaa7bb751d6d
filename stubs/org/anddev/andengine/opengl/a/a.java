/* Stand-in for the 2D engine (no renderer here): a buffer object, uploaded to the (absent) GPU when marked. */
package org.anddev.andengine.opengl.a;

public class a {

	private boolean needsUpload = true;

	/** Marks it for upload. */
	public void e() {
		this.needsUpload = true;
	}
}
