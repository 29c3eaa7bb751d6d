package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'PuzzleLockedEvent'
 * 
 */
public class PuzzleLockedEvent extends EventSource
{
	/**
	 * PuzzleScene matches this exact class; a subclass would not be handled.
	 */
	public PuzzleLockedEvent()
	{
		super();
	}
}
