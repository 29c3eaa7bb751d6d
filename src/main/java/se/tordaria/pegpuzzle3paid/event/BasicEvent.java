package se.tordaria.pegpuzzle3paid.event;

/**
 * A basic event
 * 
 */
public class BasicEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public BasicEvent()
	{
		super();
	}
}
