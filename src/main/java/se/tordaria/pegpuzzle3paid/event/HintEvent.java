package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'HintEvent'
 * 
 */
public class HintEvent extends EventSource
{
	/**
	 * Carries no data; each instance keeps its own listener list.
	 */
	public HintEvent()
	{
		super();
	}
}
