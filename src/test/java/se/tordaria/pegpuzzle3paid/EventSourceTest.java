/*
 * Checks BasicEvent's listener rules with handlers that add their name plus the payload value to
 * one shared list. The list then shows who heard each dispatch and in what order.
 */
package se.tordaria.pegpuzzle3paid;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.tordaria.pegpuzzle3paid.event.BasicEvent;
import se.tordaria.pegpuzzle3paid.event.EventHandler;

public class EventSourceTest {

	private final List<String> heard = new ArrayList<String>();

	private EventHandler listener(String name) {
		// A null payload adds only the bare name, which the second test relies on.
		return (source, payload) -> heard.add(name + (payload == null ? "" : payload.getValue()));
	}

	@Test
	public void listenersHearEachDispatchOnceInOrder() {
		final BasicEvent event = new BasicEvent();
		final EventHandler a = listener("a"), b = listener("b");
		event.addListener(b);
		event.addListener(a);
		// Adding b a second time keeps b in its first place and adds no second call, so the list
		// reads b1 then a1.
		event.addListener(b);
		event.dispatch(new se.tordaria.pegpuzzle3paid.event.EventPayload(1));
		assertEquals(List.of("b1", "a1"), heard);
	}

	@Test
	public void setListenersReplacesAndKeepsRepeatsOnce() {
		final BasicEvent event = new BasicEvent();
		final EventHandler a = listener("a"), b = listener("b");
		event.addListener(a);
		// setListeners drops a, and the repeated b is heard only once.
		event.setListeners(b, b);
		event.dispatch(null);
		assertEquals(List.of("b"), heard);
	}
}
