/*
 * Immutable record of one sprite's place in a layout: its id, its x and y fractions, whether it is
 * mirrored, and a scale factor, all fixed in the constructor.
 */
package se.tordaria.pegpuzzle3paid;

/**
 * Where one sprite stands in a layout: x and y as fractions of the camera size.
 */
public final class SpriteLayoutItem {

	private int id;
	private float x;
	private float y;
	private boolean isMirrored;
	/**
	 * Multiplies the sprite's base scale; SceneManagerTest expects 1.1 to give 1.1 times the base.
	 */
	private float scaleMultiplier;
	
	public SpriteLayoutItem(int id, float x, float y, boolean isMirrored, float scaleMultiplier) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.isMirrored = isMirrored;
		this.scaleMultiplier = scaleMultiplier;
	}
	
	public final int getId() {
		return id;
	}
	
	public final float getX() {
		return x;
	}
	
	public final float getY() {
		return y;
	}
	
	public final boolean isMirrored() {
		return isMirrored;
	}
	
	public final float getScaleMultiplier() {
		return scaleMultiplier;
	}
	
}
