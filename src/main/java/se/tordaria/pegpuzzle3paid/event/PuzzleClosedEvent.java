package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'PuzzleClosedEvent'
 * 
 */
public class PuzzleClosedEvent extends EventSource
{
	/**
	 * PuzzleScene matches this exact class; a subclass would not be handled.
	 */
	public PuzzleClosedEvent()
	{
		super();
	}
}
