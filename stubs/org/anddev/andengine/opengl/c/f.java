/* Stand-in for the 2D engine (no renderer here): texture options. */
package org.anddev.andengine.opengl.c;

public class f {

	public static final f f = new f();
}
