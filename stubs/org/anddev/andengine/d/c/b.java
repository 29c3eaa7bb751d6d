/* Stand-in for the 2D engine (no renderer here): the scene, root of the graph, handing touches to its touch areas. */
package org.anddev.andengine.d.c;

import java.util.ArrayList;

public class b extends org.anddev.andengine.d.a_2 {

	private final ArrayList<e> touchAreas = new ArrayList<e>();
	private org.anddev.andengine.d.c.a.e background;

	public void a(final e touchArea) {
		this.touchAreas.add(touchArea);
	}

	public void b(final e touchArea) {
		this.touchAreas.remove(touchArea);
	}

	public ArrayList<e> o() {
		return this.touchAreas;
	}

	public void a(final org.anddev.andengine.d.c.a.e background) {
		this.background = background;
	}

	public org.anddev.andengine.d.c.a.e getBackground() {
		return this.background;
	}

	/** Puts the children in z order. */
	public void n() {
		this.i();
	}

	/** Hands the touch to the touch areas that contain it, in registration order, until one consumes it. */
	public boolean onSceneTouchEvent(final org.anddev.andengine.f.a.a_2 touchEvent) {
		for (final e touchArea : this.touchAreas.toArray(new e[0])) {
			if (touchArea.contains(touchEvent.b(), touchEvent.c()) && touchArea.a(touchEvent)) {
				return true;
			}
		}
		return false;
	}
}
