package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'MoveEvent'
 * 
 */
public class MoveEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public MoveEvent()
	{
		super();
	}
}
