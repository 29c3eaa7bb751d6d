/*
 * Checks SceneManager against the real level data of a started game. It covers how layouts place,
 * mirror and scale the partner sprites and wrap around, how the random level borrows an open
 * level's picture, music and layouts, and what isLevelUnlocked reports under the lock flag. One
 * test builds its own SceneManager to control the random level's start.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest extends GameTestSupport {

	@Test
	public void layoutsPlaceAndScaleTheSpritesAndWrap() {
		startGame();
		final SceneManager levels = game.getLevelManager();
		final AnimalSprite[] partners = part(GameScene2.class).partnerAnimals;
		// Steps to layout 1 before the layout is applied.
		levels.advanceFrame();
		levels.layoutSprites(partners, true);
		// Layout 1 of level 0: sprite 0 at 0.28,0.53 mirrored; sprite 1 at 0.75,0.58 scaled by 1.1.
		assertEquals(0.28f * 470, partners[0].d(), 0.01f);
		assertEquals(0.53f * 320, partners[0].e(), 0.01f);
		assertTrue(partners[0].s().h());
		// The base scale is a quarter of the 320 height over the 64 sprite height, so 80 / 64 =
		// 1.25, and sprite 1's factor of 1.1 makes it 1.375.
		assertEquals(320f / 4 / 64, partners[0].g(), 0.0001f);
		assertEquals(320f / 4 / 64 * 1.1f, partners[1].g(), 0.0001f);
		// Two more steps from layout 1 pass layout 2 and wrap round to layout 0, back at 0.30 and
		// unmirrored.
		levels.advanceFrame();
		levels.advanceFrame();
		levels.layoutSprites(partners, true);
		assertEquals(0.30f * 470, partners[0].d(), 0.01f);
		assertFalse(partners[0].s().h());
	}

	@Test
	public void randomLevelBorrowsFromTheOpenLevels() {
		AppConfig.unlocked = false;
		startGame();
		final SceneManager levels = game.getLevelManager();
		// While locked, level 4 takes the picture and music of one of the first three levels at
		// random, so any of the three is accepted.
		levels.selectScene(4);
		final SceneInfo random = levels.currentScene();
		final List<String> open = Arrays.asList("bg_farm.png", "bg_forest.png", "bg_sea.png");
		assertTrue(open.contains(random.getImgFileName()));
		assertTrue(Arrays.asList("music_farm.ogg", "music_forest.ogg", "music_sea.ogg").contains(random.getSndFileName()));
		levels.selectScene(open.indexOf(random.getImgFileName()));
		// The borrowed level's layouts are the same list object, not a copy.
		assertSame(levels.currentScene().getLayouts(), random.getLayouts());
		assertEquals(4, levels.getCachedCount());
	}

	@Test
	public void randomLevelStartsOnALayoutItBorrowed() {
		AppConfig.unlocked = false;
		startGame();
		final AnimalSprite[] partners = part(GameScene2.class).partnerAnimals;
		// The pick is random, so ten runs repeat it. Every layout puts partner 0 at 0.5, so the
		// assert holds only if the random level starts on a layout that really exists in the level
		// it borrowed.
		for (int run = 0; run < 10; run++) {
			final SceneManager levels = new SceneManager();
			for (int level = 0; level < 5; level++) {
				// Empty file names and a 64 by 32 texture are enough, since only the layouts
				// matter here.
				levels.addScene(level, "", 64, 32, "", "");
				// Level 4 has ten layouts; the levels it borrows from have one each.
				for (int layout = 0; layout < (level == 4 ? 10 : 1); layout++) {
					levels.addSceneLayout(level, layout);
					levels.addSpriteLayout(level, layout, partners[0].getAnimalId(), 0.5f, 0.5f, false, 1f);
				}
			}
			levels.selectScene(4);
			levels.layoutSprites(partners, true);
			assertEquals(0.5f * 470, partners[0].d(), 0.01f);
		}
	}

	@Test
	public void levelsPastTheThirdAreLockedUnlessUnlocked() {
		AppConfig.unlocked = false;
		startGame();
		final SceneManager levels = game.getLevelManager();
		levels.selectScene(2);
		// While locked, the test expects false for level 2 and true for level 3, and setting
		// unlocked turns level 3 to false.
		assertFalse(levels.isLevelUnlocked());
		levels.selectScene(3);
		assertTrue(levels.isLevelUnlocked());
		AppConfig.unlocked = true;
		assertFalse(levels.isLevelUnlocked());
	}
}
