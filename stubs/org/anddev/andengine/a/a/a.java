/* Stand-in for the 2D engine's sound output (no audio device here): a piece of music that keeps its state. */
package org.anddev.andengine.a.a;

public class a {

	private final String path;
	private float leftVolume = 1, rightVolume = 1;
	private boolean looping, playing, paused;

	a(final c manager, final String path) {
		this.path = path;
		manager.music.add(this);
	}

	/** Loops it. */
	public void i() {
		this.looping = true;
	}

	public void a(final float leftVolume, final float rightVolume) {
		this.leftVolume = leftVolume;
		this.rightVolume = rightVolume;
	}

	/** Plays it. */
	public void g() {
		// Only flags change here; the engine plays music through Android's MediaPlayer.
		this.playing = true;
		this.paused = false;
	}

	/** Pauses it. */
	public void f() {
		if (this.playing) {
			this.playing = false;
			this.paused = true;
		}
	}

	/** Pauses it. */
	public void h() {
		this.f();
	}

	/** Stops it. */
	public void c() {
		this.playing = false;
		this.paused = false;
	}

	/** Releases it: no audio device holds it, so it only stops. */
	public void d() {
		this.c();
	}

	/** Whether it plays. */
	public boolean e() {
		return this.playing;
	}

	public String getPath() {
		return this.path;
	}

	public float getVolume() {
		return this.leftVolume;
	}

	public boolean isLooping() {
		return this.looping;
	}

	public boolean isPaused() {
		return this.paused;
	}
}
