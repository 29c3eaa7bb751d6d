package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'PuzzleLoadedEvent'
 * 
 */
public class PuzzleLoadedEvent extends EventSource
{
	/**
	 * PuzzleScene matches this exact class; a subclass would not be handled.
	 */
	public PuzzleLoadedEvent()
	{
		super();
	}
}
