/*
 * Creates one shared instance of each game event as a static final, so every dispatcher and
 * listener in the program reaches the same object. SettingsClickListener dispatches the hint, hint
 * refresh and settings events, and GameScene dispatches the locked and won events.
 * GameScene.onEvent tells the loaded, closed and undo events apart by their exact class.
 */
package se.tordaria.pegpuzzle3paid;

import se.tordaria.pegpuzzle3paid.event.BasicEvent;
import se.tordaria.pegpuzzle3paid.event.GameOverEvent;
import se.tordaria.pegpuzzle3paid.event.HintEvent;
import se.tordaria.pegpuzzle3paid.event.LevelWonEvent;
import se.tordaria.pegpuzzle3paid.event.MoveEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleClosedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLoadedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLockedEvent;
import se.tordaria.pegpuzzle3paid.event.ResetEvent;
import se.tordaria.pegpuzzle3paid.event.SaveScoreEvent;
import se.tordaria.pegpuzzle3paid.event.SettingsChangedEvent;
import se.tordaria.pegpuzzle3paid.event.StarSpawnEvent;
import se.tordaria.pegpuzzle3paid.event.UndoEvent;

public final class GameEvents {

	public static final MoveEvent moveEvent = new MoveEvent();
	public static final StarSpawnEvent starSpawnEvent = new StarSpawnEvent();
	public static final LevelWonEvent levelWonEvent = new LevelWonEvent();
	public static final PuzzleLoadedEvent puzzleLoadedEvent = new PuzzleLoadedEvent();
	public static final PuzzleLockedEvent puzzleLockedEvent = new PuzzleLockedEvent();
	public static final PuzzleClosedEvent puzzleClosedEvent = new PuzzleClosedEvent();
	public static final UndoEvent undoEvent = new UndoEvent();
	public static final ResetEvent resetEvent = new ResetEvent();
	public static final HintEvent hintEvent = new HintEvent();
	/**
	 * This is the only entry typed as the base BasicEvent rather than a subclass of its own. A
	 * handler that checks getClass(), as GameScene.onEvent does, therefore sees it as BasicEvent.
	 */
	public static final BasicEvent hintRefreshEvent = new BasicEvent();
	public static final SettingsChangedEvent settingsChangedEvent = new SettingsChangedEvent();
	public static final SaveScoreEvent saveScoreEvent = new SaveScoreEvent();
	public static final GameOverEvent gameOverEvent = new GameOverEvent();
    
}
