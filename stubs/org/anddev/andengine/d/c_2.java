/* Stand-in for the 2D engine (no renderer here): what has a z-index. */
package org.anddev.andengine.d;

public interface c_2 {

	void a(int zIndex);

	int c();
}
