/* Stand-in for the 2D engine (no renderer here): horizontal alignment. */
package org.anddev.andengine.g;

public enum c_2 {
	LEFT,
	CENTER,
	RIGHT
}
