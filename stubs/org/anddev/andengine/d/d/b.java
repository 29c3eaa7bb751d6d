/* Stand-in for the 2D engine (no renderer here): a rectangular shape that can be touched. */
package org.anddev.andengine.d.d;

public class b extends org.anddev.andengine.d.a_2 implements org.anddev.andengine.d.c.e {

	protected float width, height;
	private float scaleX = 1, scaleY = 1;
	private boolean scaleFromTopLeft;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true;

	public b(final float x, final float y, final float width, final float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float u() {
		return this.width;
	}

	public float t() {
		return this.height;
	}

	public float w() {
		return this.width * this.scaleX;
	}

	public float x() {
		return this.height * this.scaleY;
	}

	public void c(final float scale) {
		this.setScale(scale, scale);
	}

	public void setScale(final float scaleX, final float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public float g() {
		return this.scaleX;
	}

	/** The scale grows from the top-left corner instead of the centre. */
	public void h() {
		this.scaleFromTopLeft = true;
	}

	public void d(final float alpha) {
		this.alpha = alpha;
	}

	public void a(final float red, final float green, final float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public float[] getColor() {
		return new float[] { this.red, this.green, this.blue };
	}

	public void a(final boolean visible) {
		this.visible = visible;
	}

	public boolean a() {
		return this.visible;
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.a_2 touchEvent) {
		return false;
	}

	/** The left edge of the scaled bounds in the scene. */
	public float getSceneLeft() {
		return this.getSceneX() + (this.scaleFromTopLeft ? 0 : (this.width - this.w()) / 2);
	}

	public float getSceneTop() {
		return this.getSceneY() + (this.scaleFromTopLeft ? 0 : (this.height - this.x()) / 2);
	}

	/**
	 * Hit tests here use only the axis-aligned scaled bounds and ignore rotation, unlike
	 * AndEngine, whose shapes test against their scene-transformed vertices.
	 */
	@Override
	public boolean contains(final float sceneX, final float sceneY) {
		final float left = this.getSceneLeft();
		final float top = this.getSceneTop();
		return sceneX >= left && sceneX <= left + this.w() && sceneY >= top && sceneY <= top + this.x();
	}
}
