/*
 * Drives the game activity end to end under Robolectric through GameTestSupport. A test starts the
 * game, taps, drags and presses Back on its real view, and idles the main looper so animations and
 * timers run. It then reads the scene, the loaded sounds and music, the shared preferences and any
 * started intents. Several tests seed preferences before startGame, since the game reads them
 * while starting.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends GameTestSupport {

	@Test
	public void startBuildsTheFirstLevel() {
		// A music level of 40 out of 100 should become volume 0.4, and the star count of 7 should
		// show as the counter text.
		prefs().edit().putInt("MusicLevel", 40).putInt("starCount", 7).commit();
		startGame();
		assertEquals("gfx/bg_farm.png", game.getScene().getBackground().getSprite().getRegion().getPath());
		assertTrue(music().e());
		assertTrue(music().isLooping());
		assertEquals(0.4f, music().getVolume(), 0.001f);
		final GameScene2 puzzle = part(GameScene2.class);
		// The table is as wide as an animal in the column: a fifth of the height, for four animals.
		assertEquals(64, puzzle.table.w(), 0.001f);
		assertEquals(320, puzzle.table.x(), 0.001f);
		for (int i = 0; i < 4; i++) {
			assertEquals(0, puzzle.animals[i].d(), 0.001f);
			// The i-th animal's e() is 64 times (i+1), so the four animals give 64, 128, 192 and
			// 256.
			assertEquals(64 * (i + 1), puzzle.animals[i].e(), 0.001f);
			// Every partner starts tinted at 0.1 in each colour channel.
			assertArrayEquals(new float[] { 0.1f, 0.1f, 0.1f }, puzzle.partnerAnimals[i].getColor(), 0.001f);
		}
		// Layout 0 puts partner 0 at fraction 0.30 of the 470 width, which is 141.
		assertEquals(0.30f * 470, puzzle.partnerAnimals[0].d(), 0.01f);
		assertEquals("gfx/cow.png", puzzle.animals[0].s().getPath());
		assertEquals("7", part(PuzzleScene.class).starCounterText.getText());
		// The second menu button is expected in o() from the start, while the first one appears
		// there only after a level loads, as the board test shows.
		assertTrue(game.getScene().o().contains(part(MenuScene.class).getChildren().get(1)));
	}

	@Test
	public void droppingOnThePartnerMatchesAndHops() {
		startGame();
		final GameScene2 puzzle = part(GameScene2.class);
		final AnimalSprite cow = puzzle.animals[0];
		final AnimalSprite partner = puzzle.partnerAnimals[0];
		// Aims 30 off the partner in each direction. That is still within match distance, so the
		// drop snaps the cow to the partner's exact d() and e().
		dragAnimal(cow, partner.d() - cow.d() + 30, partner.e() - cow.e() - 30);
		assertEquals(partner.d(), cow.d(), 0.001f);
		assertEquals(partner.e(), cow.e(), 0.001f);
		assertFalse(partner.a());
		assertTrue(cow.isAnimating());
		assertEquals(1, sound("mfx/cow.ogg").getPlayCount());
		// Ten idle seconds let the hop end. A tap on the matched cow then starts it again and
		// plays the sound a second time.
		idle(10);
		assertFalse(cow.isAnimating());
		tap(cow.d() + 10, cow.e() + 10);
		assertTrue(cow.isAnimating());
		assertEquals(2, sound("mfx/cow.ogg").getPlayCount());
	}

	@Test
	public void dropRule() {
		startGame();
		final GameScene2 puzzle = part(GameScene2.class);
		final AnimalSprite cow = puzzle.animals[0];
		final AnimalSprite partner = puzzle.partnerAnimals[0];
		// More than half the partner's size away is no match.
		dragAnimal(cow, partner.d() - cow.d() + partner.w() * 0.6f, partner.e() - cow.e());
		assertTrue(partner.a());
		assertFalse(cow.isAnimating());
		// Past the right edge only a tenth of the animal may hang over.
		dragAnimal(cow, 470 - cow.d(), 0);
		// For example, with w() at 64 the cow stops at 470 − 57.6 = 412.4.
		assertEquals(470 - cow.w() * 0.9f, cow.d(), 0.001f);
		// A drag 400 up, past the top edge, also leaves a tenth hanging over, so e() ends at −0.1
		// times x().
		dragAnimal(cow, 0, -400);
		assertEquals(-cow.x() * 0.1f, cow.e(), 0.001f);
		// None of these drops matched, so no animal sound played.
		assertEquals(0, sound("mfx/cow.ogg").getPlayCount());
	}

	@Test
	public void levelDoneSlidesTheTableAndCountsTheStar() {
		// Starting at 41 lets the test see the counter change to 42 only after the star has
		// travelled.
		prefs().edit().putInt("starCount", 41).commit();
		startGame();
		matchAll();
		final GameScene2 puzzle = part(GameScene2.class);
		final PuzzleScene stars = part(PuzzleScene.class);
		// The fanfare plays as soon as the last animal matches, before any idle time.
		assertEquals(1, sound("mfx/star_tadaa.ogg").getPlayCount());
		idle(1);
		assertEquals(-puzzle.table.u(), puzzle.table.d(), 0.001f);
		// One second in, the counter still reads 41; it changes only when the star lands, by four
		// seconds in, along with the pling.
		assertEquals("41", stars.starCounterText.getText());
		idle(3);
		assertEquals("42", stars.starCounterText.getText());
		assertEquals(1, sound("mfx/star_pling.ogg").getPlayCount());
		// The centre star ends on the corner star, which is the first child of the star part.
		final CornerStarSprite corner = (CornerStarSprite) stars.getChildren().get(0);
		assertEquals(corner.d(), stars.centerStar.d(), 0.001f);
		assertEquals(corner.e(), stars.centerStar.e(), 0.001f);
		// Every menu button turns green (0, 1, 0) once the level is done.
		for (org.anddev.andengine.d.a_2 button : part(MenuScene.class).getChildren()) {
			assertArrayEquals(new float[] { 0, 1, 0 }, ((org.anddev.andengine.d.d.b) button).getColor(), 0);
		}
		// The new count is read back only after pausing, because pause is where the game writes
		// it.
		controller.pause();
		assertEquals(42, prefs().getInt("starCount", 0));
	}

	@Test
	public void starCounterWrapsAfter999() {
		prefs().edit().putInt("starCount", 999).commit();
		startGame();
		matchAll();
		// Adding one to 999 wraps the counter to 0, both in the field and in the text.
		idle(4);
		assertEquals(0, part(PuzzleScene.class).starCount);
		assertEquals("0", part(PuzzleScene.class).starCounterText.getText());
	}

	@Test
	public void firstMenuButtonShowsTheBoardAndAPegLoadsItsLevel() {
		startGame();
		final org.anddev.andengine.a.b.a cow = sound("mfx/cow.ogg");
		// The point 452,18 hits the first menu button, and one second lets the board slide in to
		// −320.
		tap(452, 18);
		idle(1);
		final GameScene board = part(GameScene.class);
		final GameScene2 puzzle = part(GameScene2.class);
		assertEquals(-320, board.e(), 0.001f);
		assertFalse(puzzle.table.a());
		// While the board shows, the puzzle's table is hidden, and neither the cow nor the first
		// menu button is in o().
		assertFalse(game.getScene().o().contains(puzzle.animals[0]));
		assertFalse(game.getScene().o().contains(part(MenuScene.class).getChildren().get(0)));
		// The peg of level 1 is the second of the first row.
		final org.anddev.andengine.d.e.a peg = (org.anddev.andengine.d.e.a) board.getChildren().get(2);
		tap(peg.getSceneX() + 10, peg.getSceneY() + 10);
		// 1.5 seconds lets the board slide back to 0 and the new level load.
		idle(1.5f);
		assertEquals(0, board.e(), 0.001f);
		assertEquals("gfx/bg_forest.png", game.getScene().getBackground().getSprite().getRegion().getPath());
		assertEquals("mfx/music_forest.ogg", music().getPath());
		assertTrue(music().e());
		// The first loaded music gives e() false while the newest gives true, so only the new
		// level's track passes.
		assertFalse(game.e().e().getMusic().get(0).e());
		assertEquals("gfx/bear.png", puzzle.animals[0].s().getPath());
		// Level 0's cow sound is released once level 1 is loaded.
		assertTrue(cow.isReleased());
		assertTrue(game.getScene().o().contains(puzzle.animals[0]));
		assertTrue(game.getScene().o().contains(part(MenuScene.class).getChildren().get(0)));
		// Sprite 4 is level 1's first animal, since level i owns ids 4i to 4i+3. Partner 0 must
		// sit at its x fraction times 470 in one of the level's layouts, and which layout is not
		// fixed.
		boolean onALayout = false;
		for (Object layout : game.getLevelManager().currentScene().getLayouts()) {
			onALayout |= Math.abs(((ItemList) layout).findItem(4).getX() * 470 - puzzle.partnerAnimals[0].d()) < 0.01f;
		}
		assertTrue(onALayout);
	}

	@Test
	public void randomLevelBorrowsAPictureAndTakesRandomAnimals() {
		startGame();
		tap(452, 18);
		idle(1);
		// Child 5 is the random level's peg, which the following asserts rely on.
		final org.anddev.andengine.d.e.a peg = (org.anddev.andengine.d.e.a) part(GameScene.class).getChildren().get(5);
		tap(peg.getSceneX() + 10, peg.getSceneY() + 10);
		idle(1);
		// The random level borrows another level's picture, so its image name is never its own
		// random one.
		assertNotEquals("bg_random.png", game.getLevelManager().currentScene().getImgFileName());
		for (AnimalSprite animal : part(GameScene2.class).animals) {
			assertFalse(animal.s().getPath().startsWith("gfx/random"));
			// Ids 16 to 19 are the random level's own sprites, 4 × 4 to 4 × 4 + 3, and must never
			// be picked.
			assertTrue(animal.getAnimalId() < 16 || animal.getAnimalId() > 19);
		}
	}

	@Test
	public void lockedLevelShowsTheFullVersionMessageAndTheBoardReturns() {
		// Free and locked: the peg at child 4 should be greyed to 0.5 and lead only to a message.
		AppConfig.edition = EditionType.FREE;
		AppConfig.unlocked = false;
		startGame();
		tap(452, 18);
		idle(1);
		final GameScene board = part(GameScene.class);
		final org.anddev.andengine.d.e.a lockedPeg = (org.anddev.andengine.d.e.a) board.getChildren().get(4);
		assertArrayEquals(new float[] { 0.5f, 0.5f, 0.5f }, lockedPeg.getColor(), 0);
		tap(lockedPeg.getSceneX() + 10, lockedPeg.getSceneY() + 10);
		idle(1);
		final PuzzleScene message = part(PuzzleScene.class);
		// The full-version text is the fifth child of the star part.
		assertEquals("Play with this puzzle in the full version!",
				((org.anddev.andengine.d.f.a) message.getChildren().get(4)).getText());
		// While the message shows, partner 0 is hidden and the animals are out of o().
		assertFalse(part(GameScene2.class).partnerAnimals[0].a());
		assertFalse(game.getScene().o().contains(part(GameScene2.class).animals[0]));
		// Back on the board, then a tap on its free area, returns to the puzzle.
		tap(452, 18);
		idle(1);
		// Back while the board shows slides it away, back to 0.
		back();
		idle(1);
		assertEquals(0, board.e(), 0.001f);
		tap(452, 18);
		idle(1);
		// The point 200,300 hits no peg, so the board slides away and the table shows again.
		tap(200, 300);
		idle(1);
		assertEquals(0, board.e(), 0.001f);
		assertTrue(part(GameScene2.class).table.a());
	}

	@Test
	public void secondMenuButtonLaysOutTheNextLayout() {
		startGame();
		matchAll();
		idle(4);
		// The point 452,302 hits the second menu button, which is green once the level is done.
		tap(452, 302);
		idle(1.5f);
		final GameScene2 puzzle = part(GameScene2.class);
		assertEquals(0, puzzle.table.d(), 0.001f);
		assertTrue(puzzle.partnerAnimals[0].a());
		// Layout 1 puts partner 0 at fraction 0.28, mirrored, and sends the animals back to the
		// column start at 0 and 64.
		assertEquals(0.28f * 470, puzzle.partnerAnimals[0].d(), 0.01f);
		assertTrue(puzzle.partnerAnimals[0].s().h());
		assertEquals(0, puzzle.animals[0].d(), 0.001f);
		assertEquals(64, puzzle.animals[0].e(), 0.001f);
		// The second button's colour resets to white once the next layout is out.
		assertArrayEquals(new float[] { 1, 1, 1 }, ((org.anddev.andengine.d.d.b) part(MenuScene.class).getChildren().get(1)).getColor(), 0);
	}

	@Test
	public void backTwiceLeavesAndOpensTheRatingOnTheTenthLaunch() {
		// This test and the next show that the rating screen opens only when the stored launch
		// count is 10 and the game is not yet rated.
		prefs().edit().putInt("gameCount", 10).commit();
		startGame();
		back();
		// The first Back only shows the toast and opens a window for a second press.
		assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(game.isFinishing());
		// 2.1 seconds closes that window, so this Back counts as a first press again; one second
		// later the next Back exits.
		idle(2.1f);
		back();
		assertFalse(game.isFinishing());
		idle(1);
		back();
		assertTrue(game.isFinishing());
		assertEquals(PegPuzzleExitSplashActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// Leaving sets AppConfig.unlocked to false, although resetConfig set it true.
		assertFalse(AppConfig.unlocked);
	}

	@Test
	public void backTwiceOpensNoRatingOnceRatedOrOnOtherLaunches() {
		// Once rated, or on launch 11, two Backs finish the game without starting any activity.
		prefs().edit().putInt("gameCount", 10).putBoolean("gameRated", true).commit();
		startGame();
		back();
		back();
		assertTrue(game.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity());
		prefs().edit().putInt("gameCount", 11).putBoolean("gameRated", false).commit();
		startGame();
		back();
		back();
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void aGameOpenedAgainLeavesNoEarlierGameAnswering() {
		// A game started again after the first is destroyed must own the music and the input. The
		// first game's music stays stopped, and a full match plays the fanfare once, not once per
		// game.
		startGame();
		final org.anddev.andengine.a.a.a firstMusic = music();
		back();
		back();
		controller.pause().stop().destroy();
		startGame();
		controller.pause().resume();
		assertFalse(firstMusic.e());
		assertTrue(music().e());
		matchAll();
		assertEquals(1, sound("mfx/star_tadaa.ogg").getPlayCount());
	}

	@Test
	public void optionsMenuOpensSettingsAndLogsTheLayout() {
		startGame();
		assertTrue(shadowOf(game).clickMenuItem(R.id.preferences_menu_item));
		final Intent settings = shadowOf(game).getNextStartedActivity();
		assertEquals(GameSettingsActivity.class.getName(), settings.getComponent().getClassName());
		ShadowLog.clear();
		// The dev item writes the current layout to the log under tag PP, and exactly one line
		// must hold sprite 0's entry.
		assertTrue(shadowOf(game).clickMenuItem(R.id.dev_save_layout_menu_item));
		int lines = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PP")) {
			lines += item.msg.contains("<spritelayout spriteId=\"0\" x=\"0.0\" y=\"0.2\"  scaleMultiplier=\"0.8\" />") ? 1 : 0;
		}
		assertEquals(1, lines);
	}

	@Test
	public void pauseStoresAndResumeReplays() {
		startGame();
		controller.pause();
		// Pause stops the music and writes the star count, which is 0 on a fresh game; resume
		// plays the music again.
		assertFalse(music().e());
		assertTrue(music().isPaused());
		assertEquals(0, prefs().getInt("starCount", -1));
		controller.resume();
		assertTrue(music().e());
		final java.util.List<String> told = com.google.analytics.tracking.android.p.a().getDispatched();
		// After resume the dispatched list ends with the stop, and a new start waits in the queue.
		assertEquals("stop PegPuzzle2GameActivity", told.get(told.size() - 1));
		assertTrue(com.google.analytics.tracking.android.p.a().getQueued().contains("start PegPuzzle2GameActivity"));
	}
}
