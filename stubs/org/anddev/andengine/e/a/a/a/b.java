/* Stand-in for the 2D engine (no renderer here): the multitouch controller. */
package org.anddev.andengine.e.a.a.a;

import android.os.Build;

public class b {

	public b() throws org.anddev.andengine.e.a.a.b.a {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			throw new org.anddev.andengine.e.a.a.b.a();
		}
	}
}
