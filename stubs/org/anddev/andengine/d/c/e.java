/* Stand-in for the 2D engine (no renderer here): what a scene hands touches to. */
package org.anddev.andengine.d.c;

public interface e {

	/** Whether the scene point lies on it. */
	boolean contains(float sceneX, float sceneY);

	/** Handles a touch; true when it is consumed. */
	boolean a(org.anddev.andengine.f.a.a_2 touchEvent);
}
