/*
 * Reloads the game scene for the next level: it stops and releases every loaded sound, frees the
 * buffers and textures of the cached animals, detaches their sprites, then rebuilds entities and
 * scene and dispatches puzzleLoadedEvent. GameScene2 hands it to activity.a when a LevelWonEvent
 * arrives.
 */
package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;

import org.anddev.andengine.a.b.a;

final class GameStartRunnable implements Runnable {

	final GameScene2 scene;

	GameStartRunnable(GameScene2 scene) {
		this.scene = scene;
	}
	
	@Override
	public final void run() {

		int f;
		// Only the first cachedCount animals are released and detached, so this count must not
		// exceed the length of the scene's arrays, which createEntities below replaces.
		int cachedCount = BaseScene.resources.getCachedCount();
		
		// Destroy all sounds loaded for this level.

		for (int i = 0; i < this.scene.soundLists.size(); i++) {
			for (int r = 0; r < ((ArrayList) this.scene.soundLists.get(i)).size(); r++) {
				((a) ((ArrayList) this.scene.soundLists.get(i)).get(r)).c();
				((a) ((ArrayList) this.scene.soundLists.get(i)).get(r)).d();
			}
		}
		this.scene.soundLists.clear();
		
		for (f = 0; f < cachedCount; f++) {
			// Release the buffers and textures of this animal.
			org.anddev.andengine.opengl.a.b.a().b(this.scene.animals[f].n());
			org.anddev.andengine.opengl.a.b.a().b(this.scene.partnerAnimals[f].n());
			org.anddev.andengine.opengl.a.b.a().b(this.scene.animalRegions[f].g());
			BaseScene.engine.f().b(this.scene.animalTextures[f]);
		}
		
		// Detach the animal sprites
		for (f = 0;f < cachedCount; f++) {
			this.scene.c(this.scene.animals[f]);
			this.scene.c(this.scene.partnerAnimals[f]);
		}
		
		// Load the new level.
		this.scene.createEntities();
		this.scene.buildScene(false);
		// Set after the rebuild so GameScene2 skips the next PuzzleLockedEvent, because the puzzle
		// is already visible.
		this.scene.restarting = true;
		GameEvents.puzzleLoadedEvent.dispatch(null);
	}
	
}
