/*
 * Runs the splash, intro, exit-rating and settings activities under Robolectric. For each one it
 * checks what it stores in the shared preferences, which views it shows for the edition and store
 * set in AppConfig, and which activity, page or broadcast it starts. launch starts the splash with
 * the launcher intent, as the home screen would. started reduces the next started intent to a
 * short class name, or to its data string when it has no component, or to null.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends GameTestSupport {

	private static Activity launch() {
		final android.content.Context app = RuntimeEnvironment.getApplication();
		final Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup runs create, start and resume, so whatever the splash does on showing has happened
		// before the asserts.
		return Robolectric.buildActivity(PegPuzzleSplashActivity.class, launcher).setup().get();
	}

	private static String started(Activity activity) {
		final Intent next = shadowOf(activity).getNextStartedActivity();
		// An intent without a component here is a page link, so its data string is what gets
		// compared.
		return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getShortClassName();
	}

	@Test
	public void paidSplashCountsLaunchesAndMovesOnAfterItsHold() {
		// In the paid edition, showing the splash sets unlocked, counts the launch, and stores
		// default levels of 25, 100 and 50.
		AppConfig.unlocked = false;
		Activity splash = launch();
		assertTrue(AppConfig.unlocked);
		assertEquals(1, prefs().getInt("gameCount", 0));
		assertEquals(25, prefs().getInt("MusicLevel", 0));
		assertEquals(100, prefs().getInt("AnimalSoundLevel", 0));
		assertEquals(50, prefs().getInt("StarSoundLevel", 0));
		assertEquals(View.GONE, splash.findViewById(R.id.btn_try).getVisibility());
		// Showing the splash runs its hold to the end.
		assertEquals(".PegPuzzleIntroActivity", started(splash));
		assertTrue(splash.isFinishing());
		// With the intro flag off and music set to 60, the second launch goes straight to the
		// game, counts 2, and keeps 60 rather than the default.
		prefs().edit().putBoolean("showIntro", false).putInt("MusicLevel", 60).commit();
		splash = launch();
		assertEquals(".PegPuzzle2GameActivity", started(splash));
		assertEquals(2, prefs().getInt("gameCount", 0));
		assertEquals(60, prefs().getInt("MusicLevel", 0));
	}

	@Test
	public void freeSplashButtonsOpenTheirPages() {
		AppConfig.edition = EditionType.FREE;
		final Activity splash = launch();
		assertFalse(AppConfig.unlocked);
		// In the free edition nothing starts on its own, even after 3.5 seconds; only the buttons
		// move on.
		idle(3.5f);
		assertNull(started(splash));
		splash.findViewById(R.id.btn_buy).performClick();
		assertEquals("market://details?id=se.tordaria.pegpuzzle3paid", started(splash));
		splash.findViewById(R.id.btn_moregames).performClick();
		assertEquals("market://search?q=pub:Tordaria", started(splash));
		splash.findViewById(R.id.btn_game_promo).performClick();
		assertEquals(splash.getString(R.string.url_gamepromo), started(splash));
		// Try opens the intro and finishes the splash, like the paid edition's hold does.
		splash.findViewById(R.id.btn_try).performClick();
		assertEquals(".PegPuzzleIntroActivity", started(splash));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void freeSplashShowsButtonsByStore() {
		AppConfig.edition = EditionType.FREE;
		// With this store, the buy button sends a broadcast carrying the paid package id instead
		// of opening a page, and the more-games and promo views are hidden.
		AppConfig.store = StoreType.NABI;
		Activity splash = launch();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_try).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.btn_moregames).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.textView2).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.btn_game_promo).getVisibility());
		splash.findViewById(R.id.btn_buy).performClick();
		final Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.fuhu.appzone.SHOWAPP", broadcast.getAction());
		assertEquals("se.tordaria.pegpuzzle3paid", broadcast.getStringExtra("id"));
		// The next store hides buy, textView3 and more games but keeps textView1 visible.
		AppConfig.store = StoreType.BB;
		splash = launch();
		assertEquals(View.GONE, splash.findViewById(R.id.btn_buy).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.textView3).getVisibility());
		assertEquals(View.VISIBLE, splash.findViewById(R.id.textView1).getVisibility());
		assertEquals(View.GONE, splash.findViewById(R.id.btn_moregames).getVisibility());
	}

	@Test
	public void introClearsItsFlagAndOpensTheGame() {
		final Activity intro = Robolectric.buildActivity(PegPuzzleIntroActivity.class).setup().get();
		// Creating the intro clears showIntro before any click.
		assertFalse(prefs().getBoolean("showIntro", true));
		intro.findViewById(R.id.btn_intro).performClick();
		assertEquals(".PegPuzzle2GameActivity", started(intro));
		assertTrue(intro.isFinishing());
	}

	@Test
	public void ratingStoresTheChoice() {
		Activity rating = Robolectric.buildActivity(PegPuzzleExitSplashActivity.class).setup().get();
		rating.findViewById(R.id.btn_rate).performClick();
		// Rate sets gameRated, stores choice 1 and opens the store page. No thanks stores choice
		// 0, leaves gameRated false and starts nothing, and both finish the screen.
		assertTrue(prefs().getBoolean("gameRated", false));
		assertEquals(1, prefs().getInt("ratingChoice", -1));
		assertEquals("market://details?id=se.tordaria.pegpuzzle3paid", started(rating));
		assertTrue(rating.isFinishing());
		// Clearing the preferences lets the no-thanks half start with nothing stored.
		prefs().edit().clear().commit();
		rating = Robolectric.buildActivity(PegPuzzleExitSplashActivity.class).setup().get();
		rating.findViewById(R.id.btn_no_thanks).performClick();
		assertFalse(prefs().getBoolean("gameRated", false));
		assertEquals(0, prefs().getInt("ratingChoice", -1));
		assertNull(started(rating));
		assertTrue(rating.isFinishing());
	}

	@Test
	public void ratingOnNabiBroadcasts() {
		AppConfig.store = StoreType.NABI;
		final Activity rating = Robolectric.buildActivity(PegPuzzleExitSplashActivity.class).setup().get();
		rating.findViewById(R.id.btn_rate).performClick();
		final Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.fuhu.appzone.SHOWAPP", broadcast.getAction());
		// The rating broadcast carries the package id without the paid part, unlike the buy
		// broadcast on the free splash.
		assertEquals("se.tordaria.pegpuzzle3", broadcast.getStringExtra("id"));
	}

	@Test
	public void settingsOkAppliesTheLevelsToTheRunningGame() {
		// The seeded levels fill the sliders, so 25 and 50 come back as their progress.
		prefs().edit().putInt("MusicLevel", 25).putInt("AnimalSoundLevel", 100).putInt("StarSoundLevel", 50).commit();
		startGame();
		final Activity settings = Robolectric.buildActivity(GameSettingsActivity.class).setup().get();
		final SeekBar music = settings.findViewById(R.id.bar_music_vol);
		assertEquals(25, music.getProgress());
		assertEquals(50, ((SeekBar) settings.findViewById(R.id.bar_starsound_vol)).getProgress());
		music.setProgress(70);
		((SeekBar) settings.findViewById(R.id.bar_sound_vol)).setProgress(30);
		((SeekBar) settings.findViewById(R.id.bar_starsound_vol)).setProgress(10);
		// OK stores the sliders and applies them to the running game at once: music 70 becomes
		// volume 0.7 and star sound 10 becomes 0.1.
		settings.findViewById(R.id.btn_ok).performClick();
		assertTrue(settings.isFinishing());
		assertEquals(70, prefs().getInt("MusicLevel", 0));
		assertEquals(0.7f, music().getVolume(), 0.001f);
		assertEquals(0.1f, sound("mfx/star_pling.ogg").getVolume(), 0.001f);
		final GameScene2 puzzle = part(GameScene2.class);
		// The animal sound of 30 is checked as 0.3 only after a match has played the cow sound.
		dragAnimal(puzzle.animals[0], puzzle.partnerAnimals[0].d() - puzzle.animals[0].d(), puzzle.partnerAnimals[0].e() - puzzle.animals[0].e());
		assertEquals(0.3f, sound("mfx/cow.ogg").getVolume(), 0.001f);
	}

	@Test
	public void settingsCancelStoresNothingAndLeavingClosesIt() {
		prefs().edit().putInt("MusicLevel", 25).commit();
		org.robolectric.android.controller.ActivityController<GameSettingsActivity> controller =
				Robolectric.buildActivity(GameSettingsActivity.class).setup();
		((SeekBar) controller.get().findViewById(R.id.bar_music_vol)).setProgress(90);
		// Cancel leaves the stored 25 in place, although the slider moved to 90.
		controller.get().findViewById(R.id.btn_cancel).performClick();
		assertTrue(controller.get().isFinishing());
		assertEquals(25, prefs().getInt("MusicLevel", 0));
		controller = Robolectric.buildActivity(GameSettingsActivity.class).setup();
		// Pausing the settings screen also finishes it.
		controller.pause();
		assertTrue(controller.get().isFinishing());
	}
}
