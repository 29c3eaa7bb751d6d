package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'SaveScoreEvent'
 * 
 */
public class SaveScoreEvent extends EventSource
{
	/**
	 * PuzzleScene stores starCount on it, matching this exact class.
	 */
	public SaveScoreEvent()
	{
		super();
	}
}
