/* Stand-in for the 2D engine (no renderer here): the engine's options. */
package org.anddev.andengine.c.c;

public class a_2 {

	private final org.anddev.andengine.c.a.a_2 camera;
	private boolean needsSound, needsMusic;

	/**
	 * The orientation and the policy are ignored here; the engine uses both to set up its screen.
	 */
	public a_2(final b orientation, final org.anddev.andengine.c.c.a.c resolutionPolicy,
			final org.anddev.andengine.c.a.a_2 camera) {
		this.camera = camera;
	}

	/** Asks for the sound manager. */
	public a_2 i() {
		this.needsSound = true;
		return this;
	}

	/** Asks for the music manager. */
	public a_2 k() {
		this.needsMusic = true;
		return this;
	}

	public org.anddev.andengine.c.a.a_2 getCamera() {
		return this.camera;
	}

	public boolean needsSound() {
		return this.needsSound;
	}

	public boolean needsMusic() {
		return this.needsMusic;
	}
}
