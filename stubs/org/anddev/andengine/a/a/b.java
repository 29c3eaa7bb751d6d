/* Stand-in for the 2D engine's sound output (no audio device here): loads music from the assets. */
package org.anddev.andengine.a.a;

import android.content.Context;

import java.io.IOException;

public final class b {

	private static String basePath = "";

	private b() {
	}

	public static void a(final String path) {
		basePath = path;
	}

	public static a a(final c manager, final Context context, final String name) throws IOException {
		// Only checks that the asset exists; the engine builds a MediaPlayer from it.
		org.anddev.andengine.a.b.b.readAsset(context, basePath + name);
		return new a(manager, basePath + name);
	}
}
