/*
 * Shared base for the game tests. Before each test it resets AppConfig's static fields, and it
 * starts the game activity through Robolectric. It feeds touch and key events through the
 * activity's own content view, so input takes the same path as on a device. The main looper moves
 * only when idle advances it, so animations and timers run only inside idle calls. part, sound and
 * music find pieces of the running game for the asserts.
 */
package se.tordaria.pegpuzzle3paid;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the game screen as the app does and drives it through its own view. */
abstract class GameTestSupport {

	ActivityController<PegPuzzle2GameActivity> controller;
	PegPuzzle2GameActivity game;

	@Before
	public void resetConfig() {
		AppConfig.store = StoreType.GOOGLE;
		AppConfig.edition = EditionType.PAID;
		AppConfig.unlocked = true;
	}

	static android.content.SharedPreferences prefs() {
		// Opens the same preferences file the tests seed and check; mode 0 is
		// Context.MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("PPPrefs", 0);
	}

	void startGame() {
		controller = Robolectric.buildActivity(PegPuzzle2GameActivity.class).setup();
		game = controller.get();
		// Half a second lets the start-up work queued on the looper run before the test looks at
		// the game.
		idle(0.5f);
	}

	static void idle(float seconds) {
		// Advances Robolectric's clock and runs whatever falls due. For example, 1.5 becomes 1500
		// ms, and any fraction of a millisecond is dropped.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	void touch(int action, float x, float y) {
		final MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
		((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(event);
		// The event goes back to the pool only after the dispatch has finished with it.
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Drags in small steps, as a finger does, so the sprite stays under it. */
	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// One move for every 5 pixels, rounded up. A drag of 30 by 40 is 50 long and gives 10
		// moves, and a zero-length drag sends only down and up.
		final int steps = (int) Math.ceil(Math.hypot(toX - fromX, toY - fromY) / 5);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	<T> T part(Class<T> kind) {
		// Searches only the scene's top-level children and returns the first instance of the
		// class.
		for (org.anddev.andengine.d.a_2 child : game.getScene().getChildren()) {
			if (kind.isInstance(child)) {
				return kind.cast(child);
			}
		}
		throw new AssertionError(kind.getSimpleName() + " is not in the scene");
	}

	/** Drags the animal by the given offset from its centre. */
	void dragAnimal(AnimalSprite animal, float byX, float byY) {
		// The start point is d() plus half of w(), and e() plus half of x().
		final float x = animal.d() + animal.w() / 2, y = animal.e() + animal.x() / 2;
		drag(x, y, x + byX, y + byY);
	}

	/** Drops each animal onto its partner, the last first, so no matched animal is in the way. */
	void matchAll() {
		final GameScene2 puzzle = part(GameScene2.class);
		for (int i = puzzle.animals.length - 1; i >= 0; i--) {
			final AnimalSprite animal = puzzle.animals[i];
			// The offset is the partner minus the animal, so the drop lands on the partner's d()
			// and e().
			dragAnimal(animal, puzzle.partnerAnimals[i].d() - animal.d(), puzzle.partnerAnimals[i].e() - animal.e());
		}
	}

	org.anddev.andengine.a.b.a sound(String path) {
		// Looks only among the sounds already loaded, so a path that was never loaded fails the
		// test.
		for (org.anddev.andengine.a.b.a sound : game.e().d().getSounds()) {
			if (sound.getPath().equals(path)) {
				return sound;
			}
		}
		throw new AssertionError(path + " is not loaded");
	}

	org.anddev.andengine.a.a.a music() {
		final java.util.List<org.anddev.andengine.a.a.a> all = game.e().e().getMusic();
		// Takes the last entry of the list, which is the most recently created music.
		return all.get(all.size() - 1);
	}
}
