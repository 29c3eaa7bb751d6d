/*
 * Holds the scene and sprite catalogue that SceneXmlLoader fills through the add and set methods.
 * It tracks the current scene and its current layout frame, and positions sprites from that
 * frame's layout. Layout coordinates are fractions of the camera size, which is read once at
 * construction. Scales come from the camera height, the sprite height and the scene's sprite
 * count. Scene ids and sprite ids double as positions in their lists, so they must match load
 * order. setBaseScene must be called before addEntity or removeEntity.
 */
package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;
import java.util.Random;

import org.anddev.andengine.g.a.a.a;

public final class SceneManager {
    
    /**
     * The scene that addEntity and removeEntity act on; null until setBaseScene is called.
     */
    private org.anddev.andengine.d.c.b scene;

    /**
     * SceneInfo entries in load order, looked up by scene id as the list index.
     */
    private ArrayList scenes;
    private ArrayList sprites;
    
	/**
	 * Sprite count of the scene that was current just before the last selectScene; 0 until then.
	 */
	private int cachedCount;
    /**
     * Starts at 0, so the first scene counts as current before any selection.
     */
    private int sceneIndex;
    private int previousSceneIndex;
    /**
     * Which layout of the current scene is in use; set at random by selectScene and stepped by
     * advanceFrame.
     */
    private int frameIndex;
    /**
     * Filled from the sprites element in the XML, and the base for the width and for both scale
     * methods.
     */
    private int spriteHeight;
    
    /**
     * Camera height in pixels, fixed at construction.
     */
    private float cameraHeight;

    private float cameraWidth;
    
    /**
     * The camera size is copied once here, so any later change of camera size is not seen by the
     * layout methods.
     */
    public SceneManager() {
        this.scenes = new ArrayList(0);
        this.sprites = new ArrayList(0);
        
        this.sceneIndex = 0;
        previousSceneIndex = 0;
        this.frameIndex = 0;
        
        this.cameraWidth = PegPuzzle2GameActivity.getCameraWidth();
        this.cameraHeight = PegPuzzle2GameActivity.getCameraHeight();
    }
    
    public final SceneInfo currentScene() {
        return (SceneInfo) scenes.get(sceneIndex);
    }
    
    /**
     * Picks uniformly from the first getMaxRows() scenes: indices 0 to 2 at difficulty 6, or 0 to
     * 8 when unlocked. A draw of 4 is replaced by 3.
     */
    private SceneInfo pickRandomScene() {

    	final int index = new Random().nextInt(AppConfig.getMaxRows());
    	
    	// index 4 is the random scene itself, so its neighbour is used instead
    	SceneInfo scene;
    	if (index != 4) {
			scene = (SceneInfo) scenes.get(index);
    	} else {
			scene = (SceneInfo) scenes.get(index-1);
    	}
    	
		return scene;
	}
    
    public final void selectScene(int sceneIndex) {
    	
		// This runs before sceneIndex changes, so cachedCount holds the outgoing scene's count.
		// setSpritesVisible(..., cached=true) can then reach the previous scene's sprites.
		cachedCount = getSpriteCount();

        previousSceneIndex = this.sceneIndex;
        this.sceneIndex = sceneIndex;
        if (this.sceneIndex == 4)
        {
        	// scene 4 borrows its content from randomly picked scenes
        	final SceneInfo randomScene = currentScene();
        	final SceneInfo source = pickRandomScene();
        	randomScene.setImgFileName(source.getImgFileName());
        	randomScene.setLayouts(source.getLayouts());
        	// The sound comes from a second, independent pick, so it can belong to a different
        	// scene than the image.
        	randomScene.setSndFileName(pickRandomScene().getSndFileName());
        }
        // Needs at least one layout in the new scene, because Random.nextInt rejects a bound of 0.
        this.frameIndex = new Random().nextInt(getLayoutCount());

    }
    
    /**
     * Cycles through the layouts: with 3 layouts the frame goes 0, 1, 2, 0. An index already past
     * the last layout is left unchanged.
     */
    public final void advanceFrame() {
        
        int layoutCount = getLayoutCount();
        int maxLayoutIndex = layoutCount - 1;
        
        if (frameIndex < maxLayoutIndex) {
            frameIndex++;
        } else if (frameIndex == maxLayoutIndex) {
            frameIndex = 0;
        }
        
    }
    
    public final int getSpriteHeight() {
        return spriteHeight;
    }
    
    public final int getSpriteWidth() {
        return (2 * spriteHeight);
    }

    /**
     * Counts the items in layout 0 of the current scene. The layout loops below use this count and
     * look each sprite up in the current frame, so each layout of a scene is expected to hold the
     * same sprites.
     */
    public final int getSpriteCount() {
        SceneInfo scene = (SceneInfo) scenes.get(sceneIndex);
        return scene.getLayout(0).size();
    }

    public final int getCachedCount() {
    	// Falls back to the current sprite count until a scene has been selected
		if (cachedCount == 0) {
			cachedCount = getSpriteCount();
		}
    	
    	return cachedCount;
    }
    
    public final int getSceneCount() {
        return scenes.size();
    }
    
    private int getLayoutCount() {
        SceneInfo scene = (SceneInfo) scenes.get(sceneIndex);
        return scene.getLayoutCount();
    }

    public final ArrayList getCurrentSprites() 
    {
        final SceneInfo scene = currentScene();
        return scene.getSprites();
    }
    
    public final String getSpriteName(int index) {
        SpriteInfo sprite = (SpriteInfo) sprites.get(index);
        return sprite.getImgFileName();
    }
    
    public final ArrayList getSpriteSounds(int index) {
        final SpriteInfo sprite = (SpriteInfo) sprites.get(index);
        return sprite.getSounds();
    }
    
    private boolean isSpriteMirrored(int animalId) {
        SceneInfo scene = currentScene();
        ItemList layout = scene.getLayout(frameIndex);
        
        SpriteLayoutItem spriteLayout = layout.findItem(animalId);
        return spriteLayout.isMirrored();
    }
    
    /**
     * Camera height over one more than the sprite count, in units of sprite height. With height
     * 480, 5 sprites and sprite height 80, this is 480 / 6 / 80 = 1.0.
     */
    public final float getTableScale() {
        float scale = cameraHeight / (getSpriteCount() + 1);
        scale = scale / spriteHeight;
        return scale;
    }
    
    /**
     * Like getTableScale but without the extra slot: 480 / 5 / 80 = 1.2 for the same numbers.
     */
    private float getLayoutScale() {
        float scale = this.cameraHeight / (getSpriteCount() + 0);
        scale = scale / spriteHeight;
        return scale;
    }
    
    /**
     * Base layout scale times the layout's multiplier, which defaults to 1.0 in the XML.
     */
    public final float computeSpriteScale(final AnimalSprite sprite) {

        final ItemList layout = currentScene().getLayout(frameIndex);
        float layoutScale = getLayoutScale();
        int animalId = sprite.getAnimalId();
        SpriteLayoutItem item = layout.findItem(animalId);
        
        return layoutScale * item.getScaleMultiplier();
    }
    
    /**
     * The sprites array needs at least getSpriteCount() entries, ordered to match the current
     * scene. Each sprite is found in the current frame by its animal id.
     */
    public final void layoutSprites(final AnimalSprite[] sprites,
    		final boolean withoutAnimation) {

        ItemList layout = currentScene().getLayout(frameIndex);

        for ( int i=0; i < getSpriteCount(); i++) {
        	
        	sprites[i].a(true);
        	int animalId = sprites[i].getAnimalId();
            SpriteLayoutItem spriteLayoutItem = layout.findItem(animalId);
             
            sprites[i].s().a(isSpriteMirrored(animalId));
             
            // Layout x and y are fractions of the camera, so an x of 0.5 on an 800-wide camera
            // gives 400.
            float toX = spriteLayoutItem.getX() * this.cameraWidth;
            float toY = spriteLayoutItem.getY() * this.cameraHeight;
            
            float toScale = computeSpriteScale(sprites[i]);
             
            // With withoutAnimation set, scale and position are applied at once. Otherwise
            // moveModifier and scaleModifier, over 1.0, are combined and handed to the sprite only
            // when something changed.
            if (withoutAnimation) {
                sprites[i].c(toScale);
                sprites[i].a(toX, toY);
            } else {
            	
            	sprites[i].q();
            	
                float fromX = sprites[i].d();
                float fromY = sprites[i].e();
                float fromScale = sprites[i].g();
                
                if ((fromX != toX)
                		|| (fromY != toY)
                		|| (fromScale != toScale)) {
                    
                    org.anddev.andengine.d.a.g moveModifier = new org.anddev.andengine.d.a.g(
							1.0f, fromX, toX, fromY, toY, a.a());
					org.anddev.andengine.d.a.j scaleModifier = new org.anddev.andengine.d.a.j(
							fromScale, toScale);
                    
					org.anddev.andengine.d.a.h parallelModifier 
                    	= new org.anddev.andengine.d.a.h(
							moveModifier, scaleModifier);
                    
					parallelModifier.f();

                    sprites[i].j();
                    sprites[i].a(parallelModifier);
                    
                }
            }            
        }
        
    }
    
    /**
     * Stacks the sprites in a column at the table scale instead of using the frame's layout.
     */
    public final void layoutSpritesGrid(final AnimalSprite[] sprites,
    		final boolean withoutAnimation) {
    	                 for ( int i=0; i < getSpriteCount(); i++) {     
                	sprites[i].z();
                         	sprites[i].s().a(isSpriteMirrored(sprites[i].getAnimalId()));
                             
              // toX is half the gap between the scaled sprite height and the scaled u() of the
              // sprite.
              float toX = (spriteHeight * getTableScale() - sprites[i].u() * getTableScale()) / 2;
                 // Row i sits at (i + 1) sprite heights. With scale 1.0, sprite height 80 and 5
                 // sprites, the rows land at 80, 160, 240, 320 and 400 on a 480 camera.
                 float toY = (i + 1) * spriteHeight * getTableScale();
                        
                 float toScale = getTableScale();

                 if (withoutAnimation) {
                    	 sprites[i].c(toScale);
                         sprites[i].a(toX, toY);
                     } else {
                         	sprites[i].q();
                    	
                         float fromX = sprites[i].d();
                         float fromY = sprites[i].e();
                         float fromScale = sprites[i].g();
                
                     if ((fromX != toX)
                         		|| (fromY != toY)
                         		|| (fromScale != toScale)) {
                    
                                 org.anddev.andengine.d.a.g moveModifier = new org.anddev.andengine.d.a.g(1.0f, fromX, toX, fromY, toY, a.a());
		org.anddev.andengine.d.a.j scaleModifier = new org.anddev.andengine.d.a.j(fromScale, toScale);
                    
		org.anddev.andengine.d.a.h parallelModifier = new org.anddev.andengine.d.a.h(moveModifier, scaleModifier);
                    
					parallelModifier.f();
		
		                 sprites[i].j();
                                 sprites[i].a(parallelModifier);
                    
                         }
                     }            
                }
                
            }
    
    public final void resetSprites(final AnimalSprite[] sprites) {
    	
        for ( int i=0; i < getSpriteCount(); i++) {     
        	sprites[i].z();
        }
        
    }

    public final void setSpritesVisible(final org.anddev.andengine.d.e.a[] sprites,
    		final boolean visible, final boolean cached) {
    	
    	// The cached count belongs to the scene selected before the last selectScene, for reaching
    	// the outgoing scene's sprites.
    	int iterationCount = cached ? getCachedCount() :  getSpriteCount();

        for ( int i=0; i < iterationCount; i++) {     
        	sprites[i].a(visible);
        }
    }
    
    /**
     * Logs one spritelayout element per sprite for the current frame, turning positions back into
     * camera fractions and scale into a multiplier of getLayoutScale(). SceneXmlLoader reads these
     * attributes in the same form.
     */
    public final void writeLayoutXml (AnimalSprite[] sprites) {
    	
        for ( int i=0; i < getSpriteCount(); i++) {   
        	
        	float x = sprites[i].d() / cameraWidth;
        	float y = sprites[i].e() / cameraHeight;
        	String isMirrored = sprites[i].s().h() ? "isMirrored=\"true\" " : "";
        	float scale = sprites[i].g() / getLayoutScale();
        	// The multiplier is written only outside 0.999 to 1.0, so an unscaled sprite (1.2 /
        	// 1.2 = 1.0) takes the loader's default of 1.0.
        	String scaleMultiplier = scale < 0.999 || scale > 1.0 ? "scaleMultiplier=\"" + scale + "\" " : ""; 
        	
        	String strX, strY;
        	strX = Float.toString(x);
        	strY = Float.toString(y);
        	
        	DebugLog.logDebug("<spritelayout spriteId=\"" + sprites[i].getAnimalId() 
        			+ "\" x=\"" + strX 
        			+ "\" y=\"" + strY 
        			+ "\" " + isMirrored 
        			+ " " + scaleMultiplier 
        			+ "/>");
        }        
    }

    public final void addScene(int id, String name, 
            int width, int height,
            String imgFileName, String sndFileName) 
    {
        SceneInfo scene = new SceneInfo(id, name, width, height, 
                imgFileName, sndFileName);
        scenes.add(scene);
    }

    /**
     * sceneId is used as the list index, so a scene with that position must already be added.
     */
    public final void addSceneLayout(int sceneId, int layoutId) {
        SceneInfo scene = (SceneInfo)scenes.get(sceneId);
        ItemList layoutInfo = new ItemList(layoutId);
        scene.addLayout(layoutInfo);
    }

    public final void addSpriteLayout(int sceneId, 
            int layoutId, int spriteId, 
            float x, float y, boolean isMirrored, float scale) {
        
        SceneInfo scene = (SceneInfo) scenes.get(sceneId);
        ItemList layout = scene.getLayout(layoutId);        
        layout.addItem(spriteId, x, y, isMirrored, scale);
    }
    
    public final void setSpriteHeight(int height) {
        spriteHeight = height;
    }
    
    public final void addSprite(int id, int sceneId, String imgFileName) {
        SpriteInfo sprite = new SpriteInfo(id, sceneId, imgFileName);
        sprites.add(sprite);
    }

    /**
     * spriteIndex is used as a list index into sprites, in load order.
     */
    public final void setSpriteSound(int spriteIndex, String sndFileName) {
        SpriteInfo sprite = (SpriteInfo) sprites.get(spriteIndex);
        sprite.addSound(sndFileName);
    }
    
    public final void addEntity(final org.anddev.andengine.d.c.e entity) {
    	// Skips when scene.o() is null or already contains the entity, so repeated calls add it at
    	// most once.
    	if ((scene.o() != null) 
    			&& (!scene.o().contains(entity))) {
    		scene.a(entity);
    	}
    } 
   
    public final void removeEntity(final org.anddev.andengine.d.c.e entity) {
        scene.b(entity);
    } 
    
    public final void setBaseScene(org.anddev.andengine.d.c.b scene) {
        this.scene = scene;
    }
    
    /**
     * Returns true when the current scene lies past the first 9 - difficulty scenes and
     * AppConfig.unlocked is false. At difficulty 6 that is scene 3 and up.
     */
    public final boolean isLevelUnlocked() {
    	final int visibleScenes = 9 - AppConfig.difficulty;
		return ((sceneIndex > visibleScenes - 1) 
    			&& (!AppConfig.unlocked));
    }
    
}
