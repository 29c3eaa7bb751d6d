/* Stand-in for the 2D engine (no renderer here): the game activity that makes, loads and runs the engine. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseGameActivity extends Activity {

	private org.anddev.andengine.c.a_2 engine;
	private boolean loadStarted, resumed;

	/** Makes the engine. */
	public abstract org.anddev.andengine.c.a_2 a();

	/** Loads the resources. */
	public abstract void b();

	/** Makes the scene. */
	public abstract org.anddev.andengine.d.c.b c();

	/** Loading is complete. */
	public abstract void d();

	public org.anddev.andengine.c.a_2 e() {
		return this.engine;
	}

	/** Runs the runnable on the engine's next update. */
	public void a(final Runnable runnable) {
		this.engine.runOnUpdateThread(runnable);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.engine = this.a();
		// A plain view that draws nothing and only forwards touches, where the engine's activity
		// shows a GL surface rendering the scene.
		this.setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent event) {
				return BaseGameActivity.this.engine.onTouch(event, this.getWidth(), this.getHeight());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.resumed = true;
		if (!this.loadStarted) {
			this.loadStarted = true;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					BaseGameActivity.this.b();
					BaseGameActivity.this.engine.setScene(BaseGameActivity.this.c());
					BaseGameActivity.this.d();
					if (BaseGameActivity.this.resumed) {
						BaseGameActivity.this.engine.start();
					}
				}
			});
		} else if (this.engine.getScene() != null) {
			this.engine.start();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.resumed = false;
		this.engine.stop();
	}
}
