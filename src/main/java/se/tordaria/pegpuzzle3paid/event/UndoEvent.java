package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'UndoEvent'
 * 
 */
public class UndoEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public UndoEvent()
	{
		super();
	}
}
