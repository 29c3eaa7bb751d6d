/* Stand-in for the 2D engine (no renderer here): makes texture regions from image assets. */
package org.anddev.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class c {

	private static String basePath = "";

	private c() {
	}

	public static void a(final String path) {
		// Any path is kept here, unlike the engine, which rejects one that is neither empty nor
		// ends in a slash.
		basePath = path;
	}

	/** A region of the whole image. */
	public static org.anddev.andengine.opengl.c.c.b_2 a(final a_2 atlas, final Context context, final String name) {
		final BitmapFactory.Options size = decodeSize(context, name);
		return new org.anddev.andengine.opengl.c.c.b_2(atlas, atlas.add(basePath + name), size.outWidth, size.outHeight);
	}

	/** A region of two tiles side by side. */
	public static org.anddev.andengine.opengl.c.c.c b(final a_2 atlas, final Context context, final String name) {
		final BitmapFactory.Options size = decodeSize(context, name);
		return new org.anddev.andengine.opengl.c.c.c(atlas, atlas.add(basePath + name), size.outWidth, size.outHeight, 2);
	}

	private static BitmapFactory.Options decodeSize(final Context context, final String name) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(basePath + name)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing image asset: " + basePath + name, e);
		}
		return options;
	}
}
