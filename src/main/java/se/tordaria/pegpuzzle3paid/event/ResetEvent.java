package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'ResetEvent'
 * 
 */
public class ResetEvent extends EventSource
{
	/**
	 * Lets PuzzleScene accept a new star spawn, matching this exact class.
	 */
	public ResetEvent()
	{
		super();
	}
}
