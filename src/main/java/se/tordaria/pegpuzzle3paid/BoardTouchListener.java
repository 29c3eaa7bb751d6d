/*
 * A touch area across the board. It locks the GameScene and starts its intro on a qualifying
 * touch, once until the scene is unlocked again.
 */
package se.tordaria.pegpuzzle3paid;

final class BoardTouchListener extends org.anddev.andengine.d.b.c {

	final GameScene gameScene;
	
	BoardTouchListener(final GameScene gameScene, float y, float width,
			float height) {
		super(0, y, width, height);
		this.gameScene = gameScene;
	}

	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 touchEvent) {
		if (touchEvent.f()) {
			// Locking before playIntro makes any further touches skip this branch until a
			// PuzzleClosedEvent clears the flag.
			if (!gameScene.isLocked()) {
				gameScene.lock();
				gameScene.playIntro();
			}
		}
		return true;
	}
	
}
