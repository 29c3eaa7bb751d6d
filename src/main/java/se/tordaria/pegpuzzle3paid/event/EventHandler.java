package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * For handling events. Implement
 * {@link se.tordaria.pegpuzzle3paid.event.EventHandler#onEvent(EventSource, EventPayload) onEvent()} in a class, and add instance of that
 * class as listener to a
 * {@link se.tordaria.pegpuzzle3paid.event.EventSource EventSource} to be notified about the event.
 * 
 */
public abstract interface EventHandler extends java.util.EventListener
{
	/**
	 * Called once for each dispatch of a source it listens to; payload may be null, as
	 * StarCollectListener dispatches null.
	 */
	abstract void onEvent(se.tordaria.pegpuzzle3paid.event.EventSource paramEventSource,
			se.tordaria.pegpuzzle3paid.event.EventPayload paramEventPayload);
}
