/* Stand-in for the analytics tracker: keeps what it was told and sends nothing. */
package com.google.analytics.tracking.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class p {

	private static final p INSTANCE = new p();
	private final ArrayList<String> queued = new ArrayList<String>();
	private final ArrayList<String> dispatched = new ArrayList<String>();

	public static p a() {
		return INSTANCE;
	}

	/** Starts tracking the activity. */
	public void a(final Activity activity) {
		this.queued.add("start " + activity.getClass().getSimpleName());
	}

	/** Stops tracking the activity. */
	public void b(final Activity activity) {
		this.queued.add("stop " + activity.getClass().getSimpleName());
	}

	/** Hands on what is queued; with no network, it is only kept. */
	public void b() {
		this.dispatched.addAll(this.queued);
		this.queued.clear();
	}

	public List<String> getQueued() {
		return this.queued;
	}

	public List<String> getDispatched() {
		return this.dispatched;
	}
}
