/* Stand-in for the 2D engine (no renderer here): screen orientations. */
package org.anddev.andengine.c.c;

public enum b {
	LANDSCAPE
}
