/* Stand-in for the 2D engine's sound output (no audio device here): a sound that keeps its state. */
package org.anddev.andengine.a.b;

public class a {

	private final c manager;
	private final String path;
	private float leftVolume = 1, rightVolume = 1;
	private int playCount;
	private boolean released;

	a(final c manager, final String path) {
		this.manager = manager;
		this.path = path;
		manager.sounds.add(this);
	}

	public void a(final float leftVolume, final float rightVolume) {
		this.leftVolume = leftVolume;
		this.rightVolume = rightVolume;
	}

	/** Plays it. */
	public void e() {
		// Only counted here; the engine plays the sound through Android's SoundPool.
		this.playCount++;
	}

	/** Stops it: a sound only counts its plays, so there is nothing to stop. */
	public void c() {
	}

	/** Releases it. */
	public void d() {
		this.released = true;
		this.manager.sounds.remove(this);
	}

	public String getPath() {
		return this.path;
	}

	public float getVolume() {
		return this.leftVolume;
	}

	public int getPlayCount() {
		return this.playCount;
	}

	public boolean isReleased() {
		return this.released;
	}
}
