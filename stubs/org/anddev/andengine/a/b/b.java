/* Stand-in for the 2D engine's sound output (no audio device here): loads sounds from the assets. */
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class b {

	private static String basePath = "";

	private b() {
	}

	public static void a(final String path) {
		basePath = path;
	}

	public static a a(final c manager, final Context context, final String name) throws IOException {
		// Only checks the asset; the engine loads it into a SoundPool.
		readAsset(context, basePath + name);
		return new a(manager, basePath + name);
	}

	/** Reads the start of the asset; throws IOException where it is missing. */
	public static void readAsset(final Context context, final String path) throws IOException {
		try (InputStream in = context.getAssets().open(path)) {
			in.read();
		}
	}
}
