/*
 * Builds a level-choice board with one peg sprite per scene in the shared SceneManager
 * (GameScene.resources), placed in a 3 by 3 grid below a touch area. A touch on that area or a
 * PuzzleLoadedEvent runs playIntro, which takes the pegs and touch area off the base scene and
 * dispatches puzzleLockedEvent. selectPeg picks a scene and dispatches levelWonEvent, and a
 * PuzzleClosedEvent puts everything back. createEntities must run before buildScene, which reads
 * pegRegions, and buildScene must run before the other methods, which use pegs and touchArea.
 */
package se.tordaria.pegpuzzle3paid;

import org.anddev.andengine.d.e.a;

import se.tordaria.pegpuzzle3paid.event.EventHandler;
import se.tordaria.pegpuzzle3paid.event.EventPayload;
import se.tordaria.pegpuzzle3paid.event.EventSource;
import se.tordaria.pegpuzzle3paid.event.PuzzleClosedEvent;
import se.tordaria.pegpuzzle3paid.event.PuzzleLoadedEvent;
import se.tordaria.pegpuzzle3paid.event.UndoEvent;

public final class GameScene extends BaseScene implements EventHandler {
        
	/**
	 * Starts false and is set false again by playIntro. Only the PuzzleClosedEvent branch sets it
	 * true; isFinished reports it.
	 */
	private boolean finished;
	/**
	 * Set by lock() and selectPeg, and cleared only when a PuzzleClosedEvent arrives, so one peg
	 * selection or intro runs per opened board.
	 */
	boolean locked = false;
	
    private org.anddev.andengine.opengl.c.a.a.a_2[] pegTextures;
    private org.anddev.andengine.opengl.c.c.c[] pegRegions;
	private a[]	pegs;
	
	private org.anddev.andengine.d.b.c touchArea;
        
    public GameScene(final PegPuzzle2GameActivity activity) {
    	
        super(activity, 300);
        
    }
    
    public final boolean isLocked() {
    	return this.locked;
    }
    
    public final void lock() {
    	this.locked = true;
    }

	@Override
    protected final void createEntities() {
		final int levelCount = GameScene.resources.getSceneCount();
     	final int spriteCount = GameScene.resources.getSpriteCount();
     	this.pegTextures = new org.anddev.andengine.opengl.c.a.a.a_2[levelCount];
     	this.pegRegions = new org.anddev.andengine.opengl.c.c.c[levelCount];
     	
        for (int i = 0; i < levelCount; i++) {
        	
    		// One texture per level, sized from the SceneManager: the width is twice the sprite
    		// height.
    		this.pegTextures[i] = new org.anddev.andengine.opengl.c.a.a.a_2(
    				GameScene.resources.getSpriteWidth(),
    				GameScene.resources.getSpriteHeight(), org.anddev.andengine.opengl.c.f.f);
    		// Sprite index i * spriteCount assumes the sprite list is grouped by scene, with
    		// spriteCount entries per scene. With 5 sprites per scene, levels 0, 1 and 2 take
    		// sprites 0, 5 and 10. spriteCount is that of the currently selected scene.
    		this.pegRegions[i] = org.anddev.andengine.opengl.c.a.a.c
    			.b(
       				this.pegTextures[i],
                    this.activity, 
                    GameScene.resources.getSpriteName(i * spriteCount)
                 );
    		
    		this.engine.f().a(this.pegTextures[i]);
        }
    }

	@Override
    public final void buildScene(final boolean isNewGame) {

		final int levelCount = GameScene.resources.getSceneCount();

        // The area starts at x 0 and y minSize, and is maxSize wide and minSize high.
        this.touchArea = new BoardTouchListener(
        		this, minSize, maxSize, minSize);  
        this.touchArea.d(0.8f);
        this.b(this.touchArea);
        
        this.pegs = new a[levelCount];
        for (int i = 0; i < levelCount; i++) {
        	this.pegs[i] = new LevelTimerHandler(this.activity, 
        			GameScene.resources,
        			this, i, this.pegRegions[i]);
        	
        	this.b(this.pegs[i]);
        	
            // dim the levels that are still locked
            if (i > 9 - AppConfig.difficulty - 1 && !AppConfig.unlocked) {
            	// The test i > 9 - difficulty - 1 gives i > 2 at difficulty 6, so levels 3 and up
            	// get 0.5. This matches AppConfig.getMaxRows and SceneManager.isLevelUnlocked.
            	this.pegs[i].a(0.5f, 0.5f, 0.5f);
            }
        }
        
        final int top = minSize / 3;
        final int left = maxSize / 3;

        float pegScaleSize = 0.5f * left;
        final float pegHeight = this.pegs[0].u();
        // This scale turns pegs[0].u() into half a column width, and every peg gets the same
        // scale. With maxSize 800 the column is 266 (integer division), pegScaleSize is 133, and a
        // u() of 266 gives 0.5.
        final float spriteScale = pegScaleSize / pegHeight;
        
        for (int i = 0; i < levelCount; i++) {
        	this.pegs[i].h();
        	this.pegs[i].c(spriteScale);
        }
        
        // With a 266 column, startX is 66.5 and startY is 19.95.
        float startX = .25f * left;
        float startY = .3f * startX;
        
        // ...then "fill up" the display with pegs...
        int pegCount = 0;
        // Fills the grid row by row. With fewer than nine scenes the later cells stay empty, and
        // any peg past the ninth gets no position here.
        for (int y = 0; y < 3; y++) {
        	for (int x = 0; x < 3; x++) {
        		if (pegCount < GameScene.resources.getSceneCount()) {
        			// With minSize 480, top is 160, so the rows sit at y 499.95, 659.95 and
        			// 819.95.
        			pegs[pegCount++].a(startX + x * left, top * y + startY + minSize);
        		}
        	}
        }        
    }
    
    public final void playIntro() {

        // The argument order matches SceneManager.layoutSprites (duration, fromX, toX, fromY,
        // toY), so this runs y from -minSize to 0 over 0.5. The PuzzleClosedEvent branch runs the
        // reverse.
        final org.anddev.andengine.d.a.g moveModifier = new org.anddev.andengine.d.a.g(0.5f, 0.0f, 0.0f, -minSize, 0.0f, org.anddev.andengine.g.a.a.c.a());
        moveModifier.f();
        this.j();
        this.a(moveModifier);
        
        // Pegs and the touch area stay out of the base scene until the PuzzleClosedEvent branch
        // adds them back.
        GameScene.resources.removeEntity(this.touchArea);
        for (int i = 0; i < GameScene.resources.getSceneCount(); i++) {
        	GameScene.resources.removeEntity(this.pegs[i]);
        }
        
        this.finished = false;
        
        GameEvents.puzzleLockedEvent.dispatch((EventPayload) null);
        
    }
    
    /**
     * Called on a peg's touch-down, before the peg is chosen.
     */
    public final void prepareSelection() {
    	GameScene.releaseTextures();
    }
    
    /**
     * Returns without effect while locked, so a second touch cannot pick a second scene. Every
     * other peg gets a(false), the same call SceneManager.setSpritesVisible makes with its visible
     * flag.
     */
    public final void selectPeg(int scene) {
    	if (!this.locked) {
    		
    		this.locked = true;
    		for (int i = 0; i < GameScene.resources.getSceneCount(); i++) {
    			if (i != scene) {
    				this.pegs[i].a(false);
    			}
    		}
    		// The scene must be selected before levelWonEvent goes out, so listeners read the new
    		// current scene from the SceneManager.
    		GameScene.resources.selectScene(scene);
    		GameEvents.levelWonEvent.dispatch((EventPayload) null);
    		
    	}
    }
    
    @Override
    public final boolean isFinished() {
		return this.finished;
	}
    
    @Override
    public final void onEvent(final EventSource eventSource, final EventPayload payload) {

    	// Matching is by exact class, so a subclass of one of these events falls through every
    	// branch.
    	if (eventSource.getClass() == PuzzleLoadedEvent.class) {

			GameScene.this.playIntro();
        	
        } else if (eventSource.getClass() == PuzzleClosedEvent.class) {
        	
        	// Clearing the lock first lets the board take touches again once it is rebuilt.
        	this.locked = false;
        	
            final org.anddev.andengine.d.a.g moveModifier = new org.anddev.andengine.d.a.g(0.5f, 0.0f, 0.0f, 0.0f, -minSize, org.anddev.andengine.g.a.a.c.a());
            moveModifier.f();
            this.j();
            this.a(moveModifier);
            
            final int levelCount = GameScene.resources.getSceneCount(); 
            for (int i = 0; i < levelCount; i++) {
            	this.pegs[i].a(true);
            	// SceneManager.addEntity skips entities the base scene already holds, so re-adding
            	// here does not duplicate a peg.
            	GameScene.resources.addEntity(this.pegs[i]);
            }

            GameScene.resources.addEntity(this.touchArea);
            
            this.finished = true;
			
		} else if (eventSource.getClass() == UndoEvent.class) { 
			
			final int levelCount = GameScene.resources.getSceneCount();
            for (int i = 0; i < levelCount; i++) {
           		// Resets every peg to 1,1,1, except those still locked, which stay dimmed to 0.5.
           		final float shade = (i > 9 - AppConfig.difficulty - 1 && !AppConfig.unlocked) ? 0.5f : 1f;
           		this.pegs[i].a(shade, shade, shade);
            }

        }
    	
	}

}
