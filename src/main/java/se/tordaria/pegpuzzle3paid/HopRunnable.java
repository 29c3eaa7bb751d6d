/*
 * Runnable posted by AnimalSprite's scheduleHop that calls q() on the sprite and on its partner.
 */
package se.tordaria.pegpuzzle3paid;

final class HopRunnable implements Runnable {

	final AnimalSprite sprite;
	
	HopRunnable(AnimalSprite sprite) {
		this.sprite = sprite;
	}
	
	@Override
	public final void run() {
			this.sprite.q();
			this.sprite.partner.q();
}

}
