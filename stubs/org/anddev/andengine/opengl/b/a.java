/* Stand-in for the 2D engine (no renderer here): a font measured from a typeface at a size. */
package org.anddev.andengine.opengl.b;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class a {

	private final Paint paint = new Paint();
	private final Paint.FontMetricsInt metrics;

	/**
	 * The atlas is ignored in this stub; the engine draws the letters into it.
	 */
	public a(final org.anddev.andengine.opengl.c.a.a.a_2 atlas, final Typeface typeface, final float size) {
		this.paint.setTypeface(typeface);
		this.paint.setTextSize(size);
		this.paint.setAntiAlias(true);
		this.metrics = this.paint.getFontMetricsInt();
	}

	/** The line gap. */
	public int a() {
		return this.metrics.leading;
	}

	/** The line height. */
	public int b() {
		return this.metrics.descent - this.metrics.ascent;
	}

	public d a(final char character) {
		final String letter = String.valueOf(character);
		final Rect bounds = new Rect();
		this.paint.getTextBounds(letter, 0, 1, bounds);
		return new d(Math.round(this.paint.measureText(letter)), bounds.width());
	}
}
