/*
 * Reads the bundled XML resource in one pass and hands each known element to a SceneManager, so
 * constructing the loader performs the load. Any exception is logged and ends the pass, leaving
 * whatever was added so far, and the parser is closed either way. Child elements attach to their
 * parents only by document order. Layouts go to the last scene, sprite layouts to the last scene
 * and layout, and sounds to the last sprite.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SceneXmlLoader {

    private XmlResourceParser parser;

    public SceneXmlLoader(final Context context, final SceneManager resourceManager) {
    	this.parser = context.getResources().getXml(R.xml.pegpuzzle2);
        try {
            parseSceneXml(resourceManager);
        } catch (Exception e) {
        	DebugLog.logAt(LogLevel.ERROR, "Error processing XML", e);
        } finally {
        	this.parser.close();
        }
    }
    
    private void parseSceneXml(final SceneManager resourceManager) throws IOException, XmlPullParserException {
        // Default for absent integer attributes. Used as a scene or sprite id, -1 later becomes a
        // negative list index in SceneManager, which throws and ends the pass through the
        // constructor's catch.
        final int MISSING = -1;
         
        //Allocate param variables
        int currentSceneId = -1;
        // These start at -1 too, so a child element that comes before any parent reaches
        // SceneManager with -1.
        int currentLayoutId = -1;
        int currentSpriteId = -1;
         
        //Zero out the event
        int event = -1;
        
        // event starts at -1, so the first pass only advances the parser. After that, each event
        // is checked once, right after next() returns it.
        while (event != XmlPullParser.END_DOCUMENT) {
        	if (event == XmlPullParser.START_TAG) {
                //Read in the tag name
                String name = parser.getName();
                 
                //If its a scene... add it to the list
                if (name.equals("scene")) {
                    //Grab the attributes of the scene
                    int id = parser.getAttributeIntValue(null, "id", MISSING);
                    String sceneName = parser.getAttributeValue(null, "name");

                    // Texture size defaults to 1024 on either axis when the attribute is absent.
                    int textureWidth = parser.getAttributeIntValue(null, "textureWidth", 1024);
                    int textureHeight = parser.getAttributeIntValue(null, "textureHeight", 1024);
                    
                    String imgFile = parser.getAttributeValue(null, "imgFileName");
                    String sndFile = parser.getAttributeValue(null, "sndFileName");
         
                    resourceManager.addScene(id, sceneName,
                            textureWidth, textureHeight,
                            imgFile, sndFile);
                    
                    currentSceneId = id;
                }
                
                if (name.equals("scenelayout")) {
                    int id = parser.getAttributeIntValue(null, "id", MISSING);
                    resourceManager.addSceneLayout(currentSceneId, id);
                    currentLayoutId = id;
                }
                
                if (name.equals("spritelayout")) {
                    int spriteId = parser.getAttributeIntValue(null, "spriteId", MISSING);
                    final float x = parser.getAttributeFloatValue(null, "x", 0f);
                    final float y = parser.getAttributeFloatValue(null, "y", 0f);
                    final boolean isMirrored = parser.getAttributeBooleanValue(null, "isMirrored", false);
                    // The 1.0 default matches SceneManager.writeLayoutXml, which leaves the
                    // attribute out when the scale is about 1.
                    final float scaleMultiplier = parser.getAttributeFloatValue(
                    		null, "scaleMultiplier", 1.0f);
                    resourceManager.addSpriteLayout(currentSceneId,
                            currentLayoutId, spriteId, x, y, isMirrored, scaleMultiplier);
                }
                
                if (name.equals("sprites")) {
                    // One sprites element sets the height shared by every sprite; if the attribute
                    // is missing, -1 is stored.
                    int spriteHeight = parser.getAttributeIntValue(null,
                            "textureHeight", MISSING);
                    resourceManager.setSpriteHeight(spriteHeight);
                }
                
                if (name.equals("sprite")) {
                    //Grab the attributes of the sprite
                    int id = parser.getAttributeIntValue(null, "id", MISSING);
                    final int sceneId = parser.getAttributeIntValue(null,
                            "sceneId", MISSING);
                    final String imgFileName = parser
                            .getAttributeValue(null, "imgFileName");
         
                    resourceManager.addSprite(id, sceneId, imgFileName);
                    currentSpriteId = id;
                }
                
                if (name.equals("sound")) {
                    final String sndFileName = parser.getAttributeValue(null, "sndFileName");
                    // Appends to the most recent sprite, whose id is used as a list index by
                    // SceneManager.setSpriteSound.
                    resourceManager.setSpriteSound(currentSpriteId, sndFileName);
                }
            }
         
            event = parser.next();
        }
    }
    
}
