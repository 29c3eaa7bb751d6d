/* Stand-in for the 2D engine (no renderer here): the texture manager, keeping which atlases are loaded. */
package org.anddev.andengine.opengl.c;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class e {

	private final LinkedHashSet<org.anddev.andengine.opengl.c.a.a.a_2> loaded = new LinkedHashSet<org.anddev.andengine.opengl.c.a.a.a_2>();
	private final ArrayList<org.anddev.andengine.opengl.c.a.a.a_2> released = new ArrayList<org.anddev.andengine.opengl.c.a.a.a_2>();

	public void a(final org.anddev.andengine.opengl.c.a.a.a_2 atlas) {
		this.loaded.add(atlas);
	}

	public void b(final org.anddev.andengine.opengl.c.a.a.a_2 atlas) {
		this.loaded.remove(atlas);
		this.released.remove(atlas);
	}

	/** Releases every loaded texture; each is loaded again on the next update. */
	public void releaseAll() {
		this.released.addAll(this.loaded);
		this.loaded.clear();
	}

	public void reloadReleased() {
		this.loaded.addAll(this.released);
		this.released.clear();
	}
}
