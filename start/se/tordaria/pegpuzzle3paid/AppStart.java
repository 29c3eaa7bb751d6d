/*
 * The start, not part of the test run: opens the app under Robolectric as a phone does (the launcher's
 * intent, or -Dactivity=NAME for another activity of the manifest), runs the main looper on as time
 * passes, follows each activity the app starts and prints every screen, until the app waits for the user.
 *   mvn -q test -Dtest=AppStart [-Dactivity=PegPuzzle2GameActivity]
 */
package se.tordaria.pegpuzzle3paid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// An empty property picks the launcher's intent. Otherwise the name is joined to the app's
		// package name with a dot, so -Dactivity=PegPuzzle2GameActivity names <package
		// name>.PegPuzzle2GameActivity. If getLaunchIntentForPackage gives null, the loop never
		// runs.
		final String name = System.getProperty("activity", "");
		Intent intent = name.isEmpty()
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent().setClassName(context, context.getPackageName() + "." + name);
		// Holds the activity now on screen; it is null only before the first one is built.
		ActivityController<? extends Activity> current = null;
		while (intent != null) {
			System.out.println("== starts " + intent);
			// An activity that called finish() is taken on through destroy. One that stays under
			// the next activity is only paused and stopped, in the order Android uses when another
			// activity covers it.
			if (current != null && current.get().isFinishing()) {
				current.pause().stop().destroy();
			} else if (current != null) {
				current.pause().stop();
			}
			// asSubclass throws ClassCastException for a class that is not an Activity. setup()
			// creates, starts, resumes and shows the activity before the looper runs.
			current = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
			// Cleared so that the loop ends unless this activity starts another during the wait
			// below.
			intent = null;
			// Moves the main looper's clock on one second at a time, up to six times, and runs
			// what falls due. getNextStartedActivity takes the intent out of the queue. For
			// example, a screen that posts its next activity after 2.5 s is caught after the third
			// step.
			for (int second = 0; second < 6 && intent == null; second++) {
				ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
				intent = shadowOf(current.get()).getNextStartedActivity();
			}
			// Printed after the wait, so the dump shows the screen as it stood when it started the
			// next activity or after six seconds.
			print(current.get());
			// An intent with no component, or with one in another package, is only reported.
			// Clearing it ends the loop, since only classes of this app can be built above.
			if (intent != null && (intent.getComponent() == null
					|| !intent.getComponent().getPackageName().equals(context.getPackageName()))) {
				System.out.println("== opens outside the app: " + intent);
				intent = null;
			}
		}
		System.out.println("== waits for the user");
	}

	private static void print(final Activity activity) {
		System.out.println("-- screen " + activity.getClass().getSimpleName());
		// This activity's content lies in the engine's scene graph rather than in views, so the
		// background's region path and the entity tree are printed instead.
		if (activity instanceof PegPuzzle2GameActivity) {
			final org.anddev.andengine.d.c.b scene = ((PegPuzzle2GameActivity) activity).getScene();
			System.out.println("background " + scene.getBackground().getSprite().getRegion().getPath());
			print(scene, "");
		} else {
			// android.R.id.content is the frame that holds the layout given to setContentView.
			print(activity.findViewById(android.R.id.content), "");
		}
	}

	/**
	 * Prints depth-first, each parent before its children, with two more spaces of indent per
	 * level.
	 */
	private static void print(final View view, final String indent) {
		String line = indent + view.getClass().getSimpleName();
		if (view.getId() != View.NO_ID) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		// INVISIBLE and GONE both print as hidden.
		line += view.getVisibility() == View.VISIBLE ? " visible" : " hidden";
		// Buttons extend TextView, so their labels print too.
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		if (view instanceof ImageView && view.getContentDescription() != null) {
			line += " [" + view.getContentDescription() + "]";
		}
		if (view instanceof ProgressBar) {
			line += " " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax();
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	/**
	 * Positions are scene coordinates rounded by %.0f, so 12.6 prints as 13. Shapes print their
	 * scaled size: width 100 at scale 0.5 prints as 50.
	 */
	private static void print(final org.anddev.andengine.d.a_2 entity, final String indent) {
		String line = indent + kind(entity) + String.format(" at %.0f,%.0f", entity.getSceneX(), entity.getSceneY());
		if (entity instanceof org.anddev.andengine.d.d.b) {
			final org.anddev.andengine.d.d.b shape = (org.anddev.andengine.d.d.b) entity;
			line += String.format(" size %.0fx%.0f", shape.w(), shape.x()) + (shape.a() ? " visible" : " hidden");
		}
		// Text is tested first, so an entity that matches both tests prints its text and not a
		// region path.
		if (entity instanceof org.anddev.andengine.d.f.a) {
			line += " \"" + ((org.anddev.andengine.d.f.a) entity).getText() + "\"";
		} else if (entity instanceof org.anddev.andengine.d.e.d) {
			line += " " + ((org.anddev.andengine.d.e.d) entity).getRegion().getPath();
		}
		System.out.println(line);
		for (final org.anddev.andengine.d.a_2 child : entity.getChildren()) {
			print(child, indent + "  ");
		}
	}

	/**
	 * The first matching test wins, so the order of the tests sets the label of an entity that
	 * matches several.
	 */
	private static String kind(final org.anddev.andengine.d.a_2 entity) {
		if (entity instanceof org.anddev.andengine.d.f.a) {
			return "text";
		} else if (entity instanceof org.anddev.andengine.d.e.a) {
			return "animated sprite " + entity.getClass().getSimpleName();
		} else if (entity instanceof org.anddev.andengine.d.e.d) {
			return "sprite " + entity.getClass().getSimpleName();
		} else if (entity instanceof org.anddev.andengine.d.b.c) {
			return "rectangle " + entity.getClass().getSimpleName();
		}
		// Other entities, the scene among them, print only their class name.
		return entity.getClass().getSimpleName();
	}
}
