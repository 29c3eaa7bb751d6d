/*
 * Holds one sprite's image file name and a growable list of sound file names. SceneManager fills
 * it from the XML loader and reads it back by list index.
 */
package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;

public final class SpriteInfo {
    
    private int spriteId;
    private int sceneId;
    private String imgFileName;
    private ArrayList sounds;

    public SpriteInfo(int id, int sceneId, String imgFileName) {
        this.spriteId = id;
        this.sceneId = sceneId;
        this.imgFileName = imgFileName;
        this.sounds = new ArrayList(0);
    }

    public final void addSound(String sndFileName) {
        sounds.add(sndFileName);
    }
    
    public final String getImgFileName() {
        return imgFileName;
    }
    
    /**
     * Returns the live list, so sounds added later through addSound show up to earlier callers.
     */
    public final ArrayList getSounds() {
        return sounds;
    }
    
}
