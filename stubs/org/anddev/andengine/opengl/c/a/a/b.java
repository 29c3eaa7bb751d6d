/* Stand-in for the 2D engine (no renderer here): texture pixel formats. */
package org.anddev.andengine.opengl.c.a.a;

public enum b {
	RGBA_8888,
	RGB_565
}
