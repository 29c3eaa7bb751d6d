/* Stand-in for the 2D engine (no renderer here): its log. */
package org.anddev.andengine.g;

import android.util.Log;

public final class a_2 {

	private a_2() {
	}

	public static void a(final Throwable throwable) {
		Log.e("AndEngine", throwable.getMessage(), throwable);
	}
}
