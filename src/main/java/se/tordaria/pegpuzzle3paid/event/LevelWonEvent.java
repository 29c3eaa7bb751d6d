package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'LevelWonEvent'
 * 
 */
public class LevelWonEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public LevelWonEvent()
	{
		super();
	}
}
