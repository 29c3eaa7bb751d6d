package se.tordaria.pegpuzzle3paid;

import android.os.Handler;

import org.anddev.andengine.d.e.a;

/**
 * This class represents each individual animal.
 *
 */
public final class AnimalSprite extends a {

	/**
	 * Offset of the touch point from the sprite's X position.
	 */
	private float offsetX;
	
	/**
	 * Offset of the touch point from the sprite's Y position.
	 */
	private float offsetY;
	
	/** 
	 * The animal id.
	 */
	private int animalId;
	
	/**
	 * The current animal scene.
	 */
	private GameScene2 gameScene;
	
	/**
	 * The current animal partner.
	 */
	a partner;
	
	/**
	 * The sprite X coordinate when the touch started.
	 */
	private float startX;
	
	/**
	 * The sprite Y coordinate when the touch started.
	 */
	private float startY;

	/**
	 * The scaled width of the sprite before rescaling.
	 */
	private float lastWidth;
	
	/**
	 * The scaled height of the sprite before rescaling.
	 */
	private float lastHeight;
	
	/**
	 * The random delay before the scheduled hop runs.
	 */
	private int hopDelay;
	
	/**
	 * The scale computed by the scene manager.
	 */
	private float scale;
	
	/**
	 * The scene manager.
	 */
	private SceneManager resources;
	
	/**
	 * Whether to skip the sound of the next hop.
	 */
	private boolean skipNextHop = false;
	
	/**
	 * The animal sprite constructor.
	 * @param animalId The animal id
	 * @param matchingSprite The partner sprite, or null
	 */
	public AnimalSprite(int animalId, AnimalSprite matchingSprite, SceneManager sceneResources,GameScene2 scene,org.anddev.andengine.opengl.c.c.c animSpriteRegion) {
		super(animSpriteRegion);
		this.animalId = animalId;
		this.gameScene = scene;		
		this.resources = sceneResources;
		// The scale is computed once here; refreshScale must be called again if the manager's
		// layout changes.
		this.scale = this.resources.computeSpriteScale(this);
		// This is null for the partner sprites GameScene2 creates. The release branch of the touch
		// handler dereferences it.
		this.partner = matchingSprite;
	}
	
	
	public final void refreshScale() {
		this.scale = this.resources.computeSpriteScale(this);
	}
	
	public final int getAnimalId() {
		return this.animalId;
	}

	@Override
	public final boolean a(org.anddev.andengine.f.a.a_2 sceneTouchEvent) {
		
		// On a touch down the start position is recorded. If the two size values sum to less than
		// 300, the argument is raised, e.g. scale 1.0 with a sum of 150 gives 300 * 1.0 / 150 =
		// 2.0.
		if (sceneTouchEvent.f()) {
			GameScene2.releaseTextures();
			this.lastWidth = this.w();
			this.lastHeight = this.x();
			this.c(this.scale);
			this.startX = this.d();
			this.startY = this.e();
			if (this.w() + this.x() < 300.0f) {
					this.c(300.0f * this.scale / (this.w() + this.x()));
			}
			// Keep the sprite centred while it grows
			float xDrift = this.d() - (this.w() - this.lastWidth) / 2.0f;
			// The position shifts back by half the size change, e.g. growing from 100 to 140
			// shifts it by 20.
			float yDrift = this.e() - (this.x() - this.lastHeight) / 2.0f;
			this.a(xDrift, yDrift);
			
			this.offsetX = sceneTouchEvent.b() - this.d();
			this.offsetY = sceneTouchEvent.c() - this.e();
			
		}
		
		// This runs on every event. GameScene2 only reorders when this animal is not already
		// lastSelected.
		this.gameScene.selectAnimal(this.animalId);
		// Runs for down, move and up alike, reusing the offsets from the last down.
		this.a(sceneTouchEvent.b() - this.offsetX, sceneTouchEvent.c() - this.offsetY);
		
		if (sceneTouchEvent.g()) {
			
			// The slide is only built when allAnimalsPlaced() holds and table.d() is exactly
			// 0.0f.
			if (this.gameScene.allAnimalsPlaced() && this.gameScene.table.d() == 0.0f) {
				org.anddev.andengine.d.a.g slideOff = new org.anddev.andengine.d.a.g(0.5f, 0.0f, -this.gameScene.table.u(), 0.0f, 0.0f, org.anddev.andengine.g.a.a.c.a());
				slideOff.f();
				this.gameScene.table.j();
				this.gameScene.table.a(slideOff);
			}
			// Restore the normal scale
			this.lastWidth = this.w();
			this.lastHeight = this.x();
			this.c(this.scale);
			float xDrift = this.d() - (this.w() - this.lastWidth) / 2.0f;
			float yDrift = this.e() - (this.x() - this.lastHeight) / 2.0f;
			this.a(xDrift, yDrift);
			// Keep at least 90% of the sprite on the screen
			float cameraWidth = PegPuzzle2GameActivity.getCameraWidth();
			float cameraHeight = PegPuzzle2GameActivity.getCameraHeight();
			// Each bound allows a 10% overhang, e.g. a width of 200 gives leftBounds -20, and a
			// clamp on the right places it at cameraWidth - 180.
			float leftBounds = 0.0f - (this.w() * 0.1f);
			float topBounds = 0.0f - (this.x() * 0.1f);
			float rightBounds = cameraWidth + (this.w() * 0.1f);
			float bottomBounds = cameraHeight + (this.x() * 0.1f);
			
			float spriteX = this.d();
			float spriteY = this.e();
			
			
			float width = this.w();
			float height = this.x();
			
			
			if (spriteX < leftBounds) {
				this.a(0.0f - (width * 0.1f), spriteY);
			} else if (spriteX + width > rightBounds) {
				this.a(cameraWidth - (width * 0.9f), spriteY);
			} 

			if (spriteY < topBounds) {
				this.a(this.d(), 0.0f - (height * 0.1f));
			} else if (spriteY + height > bottomBounds) {
				this.a(this.d(), cameraHeight - (height * 0.9f));
			}
			
			if (this.partner.a()) {
				
				float halfWidth = this.partner.w() / 2.0f;
				float halfHeight = this.partner.x() / 2.0f;
				// A drop matches when both axes differ by less than half the partner's size, e.g.
				// within 50 for a partner 100 wide.
				if (Math.abs(this.partner.d() - this.d()) < halfWidth) {
					if (Math.abs(this.partner.e() - this.e()) < halfHeight) {
						
						this.a(this.partner.d(), this.partner.e());
						this.partner.a(false);
						// This gets a 200–599 value, while scheduleHop separately posts
						// HopRunnable after 2000–9999 ms.
						this.a((long) AnimalSprite.randomHopDelay());
						this.scheduleHop();
						if (!this.skipNextHop) {
							this.gameScene.playAnimalSound(this.animalId);
						} else {
							this.skipNextHop = false;
						}
						// Level completion is only checked after a successful match.
						this.gameScene.checkLevelComplete();
						
					}
				} else {
					this.q();
					this.partner.q();
				}
				
			} else {
				// With no partner match available, a release within 20 units of the start on both
				// axes counts as a tap.
				if (Math.abs(this.startX - this.d()) < 20.0f && Math.abs(this.startY - this.e()) < 20.0f) {
					this.a((long) AnimalSprite.randomHopDelay());
					this.scheduleHop();
					if (!this.skipNextHop) {
						this.gameScene.playAnimalSound(this.animalId);
					} else {
						this.skipNextHop = false;
					}
				}
			}
	
		}		
		
		// Returns true for every event, so this sprite consumes all touches it receives.
		return true;
	}
	
	private final void scheduleHop() {
	    // A Handler created this way binds to the calling thread's Looper, so this must run on a
	    // thread that has one.
	    Handler handler = new Handler();
	    // Math.random() is in [0,1), so the delay is 2000 to 9999 ms.
	    this.hopDelay = (int)Math.floor(2000 + (Math.random() *  8000));
	    handler.postDelayed(new HopRunnable(this), this.hopDelay);
	}
	
	/**
	 * Returns 200 to 599: the floor of [0,400) plus 200.
	 */
	private static int randomHopDelay() {
		double xOff = (Math.random() * 400);
		return  200 + (int)Math.floor(xOff);
	}
}
