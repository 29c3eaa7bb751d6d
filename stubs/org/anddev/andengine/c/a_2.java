/* Stand-in for the 2D engine (no renderer here): the engine, updating its scene on the main looper while running. */
package org.anddev.andengine.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;

public class a_2 {

	/** The fixed update step. */
	public static final long STEP_MILLIS = 1000 / 30;

	private final org.anddev.andengine.c.c.a_2 options;
	private final org.anddev.andengine.a.b.c soundManager;
	private final org.anddev.andengine.a.a.c musicManager;
	private final org.anddev.andengine.opengl.c.e textureManager = new org.anddev.andengine.opengl.c.e();
	private final org.anddev.andengine.opengl.b.b fontManager = new org.anddev.andengine.opengl.b.b();
	private final ArrayList<Runnable> updateRunnables = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			a_2.this.onTick();
		}
	};
	private Activity activity;
	private org.anddev.andengine.e.a.a.a.b touchController;
	private org.anddev.andengine.d.c.b scene;
	private boolean running;
	private long lastTick;

	public a_2(final org.anddev.andengine.c.c.a_2 options) {
		this.options = options;
		this.soundManager = options.needsSound() ? new org.anddev.andengine.a.b.c() : null;
		this.musicManager = options.needsMusic() ? new org.anddev.andengine.a.a.c() : null;
	}

	public void a(final Activity activity) {
		this.activity = activity;
	}

	public void a(final org.anddev.andengine.e.a.a.a.b touchController) {
		this.touchController = touchController;
	}

	public org.anddev.andengine.a.b.c d() {
		return this.soundManager;
	}

	public org.anddev.andengine.a.a.c e() {
		return this.musicManager;
	}

	public org.anddev.andengine.opengl.c.e f() {
		return this.textureManager;
	}

	public org.anddev.andengine.opengl.b.b g() {
		return this.fontManager;
	}

	/** Releases all the textures; they are loaded again on the next update. */
	public void l() {
		this.textureManager.releaseAll();
	}

	public org.anddev.andengine.d.c.b getScene() {
		return this.scene;
	}

	public void setScene(final org.anddev.andengine.d.c.b scene) {
		this.scene = scene;
	}

	/** Runs the runnable on the next update. */
	public void runOnUpdateThread(final Runnable runnable) {
		this.updateRunnables.add(runnable);
	}

	/**
	 * Ticks are handler posts on the main looper every STEP_MILLIS, and nothing is drawn. The
	 * engine instead updates on its own update thread and renders through OpenGL, so runnables
	 * queued here wait for the next main-looper tick.
	 */
	public void start() {
		if (!this.running) {
			this.running = true;
			this.lastTick = SystemClock.uptimeMillis();
			this.handler.postDelayed(this.tick, STEP_MILLIS);
		}
	}

	public void stop() {
		this.running = false;
		this.handler.removeCallbacks(this.tick);
	}

	private void onTick() {
		final long now = SystemClock.uptimeMillis();
		final float seconds = (now - this.lastTick) / 1000f;
		this.lastTick = now;
		this.textureManager.reloadReleased();
		final Runnable[] runnables = this.updateRunnables.toArray(new Runnable[0]);
		this.updateRunnables.clear();
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		if (this.scene != null) {
			this.scene.onUpdate(seconds);
		}
		if (this.running) {
			this.handler.postDelayed(this.tick, STEP_MILLIS);
		}
	}

	/** Hands a touch on the view to the scene, the view's coordinates scaled to the camera's. */
	public boolean onTouch(final MotionEvent event, final int viewWidth, final int viewHeight) {
		if (this.scene == null) {
			return false;
		}
		final org.anddev.andengine.c.a.a_2 camera = this.options.getCamera();
		final float scaleX = viewWidth > 0 ? camera.getWidth() / viewWidth : 1;
		final float scaleY = viewHeight > 0 ? camera.getHeight() / viewHeight : 1;
		return this.scene.onSceneTouchEvent(new org.anddev.andengine.f.a.a_2(event.getActionMasked(),
				event.getX() * scaleX, event.getY() * scaleY));
	}
}
