/* Stand-in for the 2D engine (no renderer here): tells whether the device has multitouch. */
package org.anddev.andengine.e.a.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a {

	private a() {
	}

	public static boolean a(final Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}
}
