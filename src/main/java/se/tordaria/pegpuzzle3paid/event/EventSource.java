/*
 * Each event instance holds an ordered list of handlers without duplicates, checked with contains.
 * dispatch passes this source to each handler, which lets PuzzleScene tell events apart.
 */
package se.tordaria.pegpuzzle3paid.event;

/**
 * 
 * Extend EventSource to define a new EventSource.
 * 
 */
public abstract class EventSource
{
	private java.util.ArrayList listeners;

	public EventSource()
	{
		this.listeners = new java.util.ArrayList();
	}

	public final void addListener(se.tordaria.pegpuzzle3paid.event.EventHandler listener)
	{
		if (!listeners.contains(listener))
		{
			this.listeners.add(listener);
		}
	}

	public final void setListeners(se.tordaria.pegpuzzle3paid.event.EventHandler... listeners)
	{
		this.listeners.clear();
		for (EventHandler listener : listeners)
		{
			if (!this.listeners.contains(listener))
			{
				this.listeners.add(listener);
			}
		}
	}

	public final void dispatch(EventPayload payload)
	{
		// The size is read on every pass, so a handler added during dispatch is also called.
		for (int i = 0; i < listeners.size(); i++)
		{
			((EventHandler) listeners.get(i)).onEvent(this, payload);
		}
	}
}
