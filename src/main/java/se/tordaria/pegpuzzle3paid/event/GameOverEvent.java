package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'GameOverEvent'
 * 
 */
public class GameOverEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public GameOverEvent()
	{
		super();
	}
}
