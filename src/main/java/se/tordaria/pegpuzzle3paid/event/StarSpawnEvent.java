package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'StarSpawnEvent'
 * 
 */
public class StarSpawnEvent extends EventSource
{
	/**
	 * PuzzleScene ignores it while an earlier spawn is still pending.
	 */
	public StarSpawnEvent()
	{
		super();
	}
}
