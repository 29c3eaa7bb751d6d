/*
 * Event handler bound to one level index: when the event's f() check holds, it prepares the
 * board's selection and then selects the peg at that index. It reports every event as handled by
 * returning true.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.d.e.a;

public final class LevelTimerHandler extends a {

	int levelIndex;
	GameScene levelBoard;
	PegPuzzle2GameActivity gameActivity;
	SceneManager levelManager;
	
	public LevelTimerHandler(final PegPuzzle2GameActivity activity, final SceneManager levelManager, final GameScene levelBoard, final int levelIndex, final org.anddev.andengine.opengl.c.c.c region) {
		super(region);

		this.gameActivity = activity;
		this.levelManager = levelManager;
		this.levelIndex = levelIndex;
		this.levelBoard = levelBoard;
	}
	
	@Override
	public final boolean a(final org.anddev.andengine.f.a.a_2 pEvent) {
		if(pEvent.f()) {
			this.levelBoard.prepareSelection();
			this.levelBoard.selectPeg(levelIndex);
		}
		
		return true;
	}
}
