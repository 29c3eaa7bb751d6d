/* Stand-in for the 2D engine (no renderer here): a text, laid out in the engine's text vertex buffer. */
package org.anddev.andengine.d.f;

public class a extends org.anddev.andengine.d.d.b {

	private final org.anddev.andengine.opengl.b.a font;
	private final org.anddev.andengine.opengl.e.c vertexBuffer;
	private String text;

	public a(final float x, final float y, final org.anddev.andengine.opengl.b.a font, final String text,
			final int maxLength) {
		super(x, y, 0, 0);
		this.font = font;
		this.vertexBuffer = new org.anddev.andengine.opengl.e.c(maxLength, org.anddev.andengine.g.c_2.LEFT);
		this.a(text);
	}

	public void a(final String text) {
		final String[] lines = text.split("\n");
		final int[] widths = new int[lines.length];
		int maxWidth = 0;
		for (int i = 0; i < lines.length; i++) {
			for (int c = 0; c < lines[i].length(); c++) {
				widths[i] += this.font.a(lines[i].charAt(c)).a;
			}
			maxWidth = Math.max(maxWidth, widths[i]);
		}
		this.vertexBuffer.a(this.font, maxWidth, widths, lines);
		this.text = text;
		this.width = maxWidth;
		this.height = lines.length * (this.font.b() + this.font.a()) - this.font.a();
	}

	public String getText() {
		return this.text;
	}
}
