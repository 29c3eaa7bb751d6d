package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Holds the EventSource 'SettingsChangedEvent'
 * 
 */
public class SettingsChangedEvent extends EventSource
{
	/**
	 * PuzzleScene rereads the sound level on it, matching this exact class.
	 */
	public SettingsChangedEvent()
	{
		super();
	}
}
