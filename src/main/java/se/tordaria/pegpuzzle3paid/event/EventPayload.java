package se.tordaria.pegpuzzle3paid.event;

/**
 * Holds a value of an object to pass along to EventHandler listeners at
 * dispatch.
 * 
 */
public final class EventPayload
{
	/**
	 * May be null; no check is made.
	 */
	private final Object value;

	public EventPayload(Object value)
	{
		this.value = value;
	}

	public final Object getValue()
	{
		return value;
	}
}
