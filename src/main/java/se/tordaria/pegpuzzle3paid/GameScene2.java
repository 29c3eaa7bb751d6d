package se.tordaria.pegpuzzle3paid;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.anddev.andengine.a.b.a;
import org.anddev.andengine.d.c_2;
import se.tordaria.pegpuzzle3paid.event.BasicEvent;
import se.tordaria.pegpuzzle3paid.event.EventHandler;
import se.tordaria.pegpuzzle3paid.event.EventPayload;
import se.tordaria.pegpuzzle3paid.event.EventSource;
import se.tordaria.pegpuzzle3paid.event.LevelWonEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleClosedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLockedEvent;
import se.tordaria.pegpuzzle3paid.event.ResetEvent;

public final class GameScene2 extends BaseScene implements EventHandler {

	/**
	 * Set after a level reload so the next PuzzleLockedEvent is skipped.
	 */
	boolean restarting = false;
	
	/*
	 * The number of animals on the board.
	 */
	private int animalCount;
	
	/**
	 * Which animal has the highest focus. Remembered so we don't have to repeatedly change the z index on successive tap moves.
	 */
	private int lastSelected = 0;
	
	/**
	 * The sound file names of the animal being loaded.
	 */
	private ArrayList soundFileNames;
			
	/**
	 * The animal ids in the order they are loaded.
	 */
	private ArrayList animalOrder;

	/**
	 * The sounds of the animal being loaded.
	 */
	private ArrayList sounds;
	
	/**
	 * The sounds for each animal.
	 */
	ArrayList soundLists;
	
	/**
	 * The animal sound volume.
	 */
	private float soundVolume;
	
	/**
	 * The table sprite.
	 */
	org.anddev.andengine.d.b.c table;
	
	/**
	 * The animal moveable sprites.
	 */
	AnimalSprite[] animals,partnerAnimals;

	/**
	 * The animal moveable sprite texture regions
	 */
	org.anddev.andengine.opengl.c.c.c[] animalRegions;
	
	/**
	 * The animal moveable sprite textures.
	 */
	org.anddev.andengine.opengl.c.a.a.a_2[] animalTextures;
	
	/**
	 * The level info.
	 */
	SceneInfo level;
	
	public GameScene2(PegPuzzle2GameActivity activity) {
		super(activity,50);
	}
	
	@Override
	final protected void createEntities() {
		int f;
		// Load the level
		this.level = resources.currentScene();
		// animalOrder must hold at least animalCount ids.
		this.animalCount = resources.getSpriteCount();
		// Check to see if we need to randomise the layout.
		if (level.getId() == 4) {
			Random levelRandomiser = new Random();
			ArrayList<Integer> newAnimalIndex = new ArrayList<Integer>(0);
			int currentAnimal = levelRandomiser.nextInt(AppConfig.getMaxMoves());
			for (f = 0;f < 4; f++) {
				// Skip ids already picked and the ids 16 to 19.
				while (newAnimalIndex.contains(currentAnimal) || (currentAnimal >= 16 && currentAnimal <= 19)) {
					currentAnimal = levelRandomiser.nextInt(AppConfig.getMaxMoves());
				}
				newAnimalIndex.add(currentAnimal);
			}
			this.animalOrder = newAnimalIndex;
		} else {
			this.animalOrder = resources.getCurrentSprites();
		}
		
		// Holds one list per animal, at the same index as animalOrder.
		this.soundLists = new ArrayList(0);
		// Create the animal arrays.
		
		this.partnerAnimals = new AnimalSprite[animalCount];
		
		this.animals = new AnimalSprite[animalCount];
		
		this.animalTextures = new org.anddev.andengine.opengl.c.a.a.a_2[animalCount];
		this.animalRegions = new org.anddev.andengine.opengl.c.c.c[animalCount];
		this.loadSoundVolume();
		
		for (f = 0; f < this.animalCount; f++) {
			
			// Load the required animal images.
			this.animalTextures[f] = new org.anddev.andengine.opengl.c.a.a.a_2(resources.getSpriteWidth(),resources.getSpriteHeight(),org.anddev.andengine.opengl.c.f.f);
			
			this.animalRegions[f] = org.anddev.andengine.opengl.c.a.a.c.b(this.animalTextures[f], activity, resources.getSpriteName((Integer)this.animalOrder.get(f)) );
			
			engine.f().a(this.animalTextures[f]);
			
			// Load the audio
			this.soundFileNames = resources.getSpriteSounds((Integer)this.animalOrder.get(f));
			this.sounds = new ArrayList(this.soundFileNames.size());
			Iterator iterator = this.soundFileNames.iterator();
			
			while (iterator.hasNext()) {
				String soundFileName = (String)iterator.next();
				// A clip that fails to load is left out, so an animal's list can be shorter than
				// its name list.
				try {
					this.sounds.add(org.anddev.andengine.a.b.b.a(engine.d(), activity, soundFileName));
				} catch (IOException ex) {
					org.anddev.andengine.g.a_2.a(ex);
				}
			}
			this.soundLists.add(this.sounds);
				
		}
		
	}
	
	@Override
	final protected void buildScene(boolean firstCall) {
		float tableWidth = resources.getSpriteHeight() * resources.getTableScale();
		this.table = new org.anddev.andengine.d.b.c(0,0,tableWidth,GameScene2.minSize);
		this.table.d(0.3f);
		this.table.h();
		this.b(this.table);
			
			// addAnimals must come first, because attachAnimals removes the animals it just added
			// when the level is locked.
			this.addAnimals(firstCall);
			
			this.attachAnimals();

			
	}

	private void attachAnimals() {	
		
		// For a locked level the partners are hidden and the animals removed; PuzzleLockedEvent
		// shows them again.
		if (resources.isLevelUnlocked()) {
			resources.setSpritesVisible(this.partnerAnimals, false, false);
			for (int f = 0; f < animalCount; f++) {
				resources.removeEntity(this.animals[f]);
			}
		}	
		
	}
	
	private void addAnimals(boolean firstCall) {
		
		ArrayList sprites = resources.getCurrentSprites();
		// Create the darkened partner sprites the animals are dropped onto.
		int f;
		for (f = 0; f < this.animalCount; f++) {

			// Partners are created first, with no partner of their own, so each animals[f] can
			// take partnerAnimals[f].
			this.partnerAnimals[f] = new AnimalSprite((Integer)sprites.get(f),null,resources,this,this.animalRegions[f]);
			b(this.partnerAnimals[f]);
			this.partnerAnimals[f].h();
			this.partnerAnimals[f].a(0.1f,0.1f,0.1f);
		}
		
		for (f = 0; f < this.animalCount; f++) {

	    	this.animals[f] = new AnimalSprite((Integer)sprites.get(f), this.partnerAnimals[f],resources,this,this.animalRegions[f]);
	    	b(this.animals[f]);
	    	this.animals[f].h();
			resources.addEntity((org.anddev.andengine.d.c.e)this.animals[f]);

		}
		
		resources.layoutSprites(this.partnerAnimals,firstCall);
		resources.layoutSpritesGrid(this.animals,firstCall);
		
	}
	
	/**
	 * True when no animal overlaps the table.
	 */
	public final boolean allAnimalsPlaced() {
		// Stops at the first animal inside the table. With no animals, or a table of
		// neither type, this returns true.
		boolean allPlaced = true;
		for (int f = 0;f < this.animalCount; f++) {
			AnimalSprite animal = this.animals[f];
			
			
			boolean inside;
			if ((Object) this.table instanceof org.anddev.andengine.d.d.b) {
				inside = org.anddev.andengine.b.c.a(animal, (org.anddev.andengine.d.d.b) this.table);
			} else if ((Object) this.table instanceof org.anddev.andengine.d.b.b) {
				inside = org.anddev.andengine.b.c.a(animal, (org.anddev.andengine.d.b.b) (Object) this.table);
			} else {
				inside = false;
			}
			
			if (inside) {
				allPlaced = false;
				break;
			}
			
		}
		
		return allPlaced;
	}
	
	public final void selectAnimal(int animalId) {
		int f = 0;
		// Stops at the first unset slot, so calls during building only see the animals created so
		// far.
		while (f < this.animalCount && this.animals[f] != null) {
			// lastSelected is an index and starts at 0, so the first animal is not reordered on
			// its first selection.
			if (this.animals[f].getAnimalId() == animalId && this.lastSelected != f) {
				// Bring the selected animal to the front.
				AnimalSprite[] entities = this.animals;
				c_2 currentSprite = this.animals[f];
				// With 4 animals the selected one gets 23, and any other at 23 or above drops to
				// 22.
				currentSprite.a(entities.length + 20 - 1);
				int i = 0;
				while (i < entities.length) {
					AnimalSprite other  = entities[i];	
					if (!(other.equals(currentSprite) || other.c() < currentSprite.c())) {
						other.a(currentSprite.c()-1);
					}
					++i;
				}
				this.i();
				this.lastSelected = f;
				break;
			}
			f++;
		}
	}
	
	public final void playAnimalSound(int animalId) {
		for (int f = 0;f < this.animalCount; f++) {
			if (this.animals.length != 0) {
				if (this.animals[f].getAnimalId() == animalId) {
					// Picks a clip index uniformly in [0, size).
					int clipSelect = (int)Math.floor(Math.random() * ((ArrayList)this.soundLists.get(f)).size());
					a theSound = (a)((ArrayList)this.soundLists.get(f)).get(clipSelect);
					float volume = this.soundVolume;
					theSound.a(volume,volume);
					theSound.e();
				}
			}
		}
	}
	
	public final void writeLayout() {
		// Logs the layout through writeLayoutXml.
		resources.writeLayoutXml(this.animals);
	}
	
	public final void checkLevelComplete() {
		boolean moreAnimals = false;
		// With no animals the event is dispatched at once.
		for (int f = 0;f < this.animalCount; f++) {
			if (this.partnerAnimals[f].a()) {
				moreAnimals = true;
				break;
			}
		}
		if (!moreAnimals) {
			GameEvents.starSpawnEvent.dispatch(null);
		}
	}
	
	private void loadSoundVolume() {
		SharedPreferences settings = activity.getPreferences();
		int volumeRead = settings.getInt("AnimalSoundLevel", 100);
		this.soundVolume = (float)volumeRead/100;
	}
	
	
	@Override
	public final void onEvent(EventSource source, EventPayload payload) {
		
		int f;
		// The reload is wrapped in GameStartRunnable and handed to activity.a rather than run
		// inline.
		if (source.getClass() == LevelWonEvent.class) {
			activity.a(new GameStartRunnable(this));
		} else if (source.getClass() == PuzzleLockedEvent.class) {			
			// This happens to show the puzzle again.
			if (!restarting) {
				this.table.a(true);
				resources.setSpritesVisible(this.animals, true,true);
				resources.setSpritesVisible(this.partnerAnimals, true,true);
				
				for (f = 0; f < animalCount; f++) {
					resources.addEntity((org.anddev.andengine.d.c.e)this.animals[f]);
				}
					
				// Run after re-adding, so a locked level is hidden again.
				this.attachAnimals();
			} else {
				// Do this for new game, because the puzzle is already visible.
				restarting = false;
			}
		} else if (source.getClass() == PuzzleClosedEvent.class) {
			// Hide the animals and the table.
			this.table.a(false);
			resources.setSpritesVisible(this.animals, false,true);
			resources.setSpritesVisible(this.partnerAnimals, false,true);
			for (f = 0; f < this.animalCount; f++) {
				resources.removeEntity(this.animals[f]);
			}
		} else if (source.getClass() == ResetEvent.class) {
			// Reset only acts on open levels.
			if (!resources.isLevelUnlocked()) {
				resources.advanceFrame();
				// The slide from AnimalSprite, with start and end swapped; it is built only when
				// table.d() is below zero.
				if (this.table.d() < 0) {
					org.anddev.andengine.d.a.g slideOn = new org.anddev.andengine.d.a.g(0.5f,-this.table.u(), 0, 0.0f, 0.0f, org.anddev.andengine.g.a.a.c.a());
					slideOn.f();
					this.table.j();
					this.table.a(slideOn);
				}
				resources.setSpritesVisible(this.partnerAnimals,true,false);
				// Reset animals and partners
				resources.layoutSprites(this.partnerAnimals,false);
				resources.layoutSpritesGrid(this.animals,false);
				resources.resetSprites(this.animals);
				resources.resetSprites(this.partnerAnimals);
			}
		} else if (source.getClass() == BasicEvent.class) {
			// BasicEvent only re-reads the volume.
			this.loadSoundVolume();
		}
		
	}
	
}
