package se.tordaria.pegpuzzle3paid;

import android.content.SharedPreferences;

import org.anddev.andengine.a.a.a;
import org.anddev.andengine.opengl.c.c.b_2;
import se.tordaria.pegpuzzle3paid.event.EventHandler;
import se.tordaria.pegpuzzle3paid.event.EventPayload;
import se.tordaria.pegpuzzle3paid.event.EventSource;
import se.tordaria.pegpuzzle3paid.event.GameOverEvent;
import se.tordaria.pegpuzzle3paid.event.HintEvent;
import se.tordaria.pegpuzzle3paid.event.LevelWonEvent;
import se.tordaria.pegpuzzle3paid.event.SaveScoreEvent;

/**
 * This is the scene that controls the loading of music and the rendering of background images.
 *
 */
public final class MusicScene extends BaseScene implements EventHandler {

	/**
	 * The background texture.
 	 */
	private org.anddev.andengine.opengl.c.a.a.a_2 texture;
	
	/**
	 * The background texture region.
	 */
	private b_2 textureRegion;
	
	/**
	 * The background sprite.
	 */
	private org.anddev.andengine.d.c.a.e sprite;
	
	/**
	 * The level info.
	 */
	SceneInfo level;
	
	/**
	 * The background music.
	 */
	private a music;
	
	/**
	 * The current volume for this piece of music.
	 */
	private float volume;
	
	public MusicScene(PegPuzzle2GameActivity activity) {
		super(activity, 10);
	}
	
	/**
	 * Prepare the scene for loading.
	 */
	@Override
	final protected void createEntities() {
		// Order matters: loadBackground sets the level, which loadMusic reads for the path, and
		// the volume must be read before loadMusic applies it.
		this.readVolumeSetting();
		this.loadBackground();
		this.loadMusic();
	}
	
	/**
	 * Loads the background music.
	 */
	private void loadMusic() {
		// Carries the old track's state across: if its e() was true before it was replaced, the
		// new track plays right after loading.
		boolean wasPlaying = false;
		try {
			if (this.music != null && this.music.e()) {
				wasPlaying = true;
				this.music.c();
			}
			if (this.music != null) {
				this.music.d();
			}
			this.music = org.anddev.andengine.a.a.b.a(engine.e(), BaseScene.activity, this.level.getMusicPath());
			this.music.i();
			this.applyVolume();
			if (this.music != null && wasPlaying) {
				this.music.g();
			}
		} catch (Exception e) {
			// Any failure is only logged; music keeps whatever value it held at that point.
			DebugLog.logDebug(e.getMessage());
		}
	}
	
	/**
	 * Starts the music once everything is loaded.
	 */
	public final void onLoadComplete() {
		if (this.music != null && !this.music.e()) {
			this.music.g();
		}
	}
	
	/**
	 * Pauses the music.
	 */
	public final void pauseMusic() {
		// Does nothing when no music has been loaded.
		if (this.music != null) {
			this.music.f();
		}
	}
	
	/**
	 * Actually loads the background.
	 */
	@Override
	protected final void buildScene(boolean first) {
		// The flag is ignored; attachBackground only creates the sprite once.
		this.attachBackground();
	}
	
	/**
	 * Create the texture to hold the background sprite.
	 */
	private void loadBackground() {
		// Re-read on every call, so a new level picks up its own paths.
		this.level = resources.currentScene();
		
		// The texture is created once, at the first level's size. Later levels reload into it, so
		// their backgrounds must fit that size.
		if (this.texture == null) {
			// RGB_565 has no alpha channel.
			this.texture = new org.anddev.andengine.opengl.c.a.a.a_2(this.level.getTextureWidth(),this.level.getTextureHeight(), org.anddev.andengine.opengl.c.a.a.b.RGB_565, org.anddev.andengine.opengl.c.f.f);
			this.textureRegion = org.anddev.andengine.opengl.c.a.a.c.a(this.texture, BaseScene.activity, this.level.getBackgroundPath());
			engine.f().a(this.texture);
		} else {
			this.texture.i();
			org.anddev.andengine.opengl.c.a.a.c.a(this.texture, BaseScene.activity, this.level.getBackgroundPath());
			
		}
	}
	
	/**
	 * Attach the background sprite.
	 */
	private void attachBackground() {
		if (sprite == null) {
			// Sized maxSize by minSize, e.g. 800 by 480 for either orientation of an 800x480
			// camera. It is created once and reused on later levels.
			this.sprite = new org.anddev.andengine.d.c.a.e(new org.anddev.andengine.d.e.d(0,0,MusicScene.maxSize,MusicScene.minSize,this.textureRegion));
			scene.a(this.sprite);
		}		
	}
	
	/**
	 * Used to apply the background music volume.
	 */
	private void applyVolume() {
		try {
			this.music.a(this.volume,this.volume);
		} catch (Exception e) {
			DebugLog.logError("Error",e);
		}
	}
	
	/**
	 * Used to read the current music volume setting.
	 */
	private void readVolumeSetting() {
		SharedPreferences settings = BaseScene.activity.getPreferences();
		int volumeRead = settings.getInt("MusicLevel", 100);
		// Stored as a percentage, with a default of 100. The cast comes before the division, so 40
		// gives 0.4 rather than 0.
		this.volume = (float)volumeRead/100;
	}

	@Override
	public final void onEvent(EventSource source, EventPayload payload) {
		
		// New level
		if (source.getClass() == LevelWonEvent.class) {
			this.readVolumeSetting();
			this.loadBackground();
			this.loadMusic();
			this.attachBackground();
		} else if (source.getClass() == HintEvent.class) {
			this.readVolumeSetting();
			this.applyVolume();
		} else if (source.getClass() == SaveScoreEvent.class) {
			if (this.music != null) {
				this.music.h();
			}
		} else if (source.getClass() == GameOverEvent.class) {
			if (payload != null) {
				try {
					// A null value fails on unboxing and is caught like a wrong type.
					boolean gameOver = (Boolean)payload.getValue();
					if (gameOver && this.music != null) {
						if (!this.music.e()) {
							this.music.g();
						}
					}
				} catch (Exception es) {
					// A payload that is not a Boolean is ignored.
				}
			}
		}
		
	}
	
	
}
