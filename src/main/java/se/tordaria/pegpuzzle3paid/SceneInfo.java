/*
 * Holds one level's id, name, texture size, background and music file names, and an ordered list
 * of ItemList layouts that callers fill through addLayout. getLayout, getSprites and the layout
 * count all read that one list, and getSprites reads layout 0, so at least one layout must be
 * added first. The path getters return the stored file names unchanged.
 */
package se.tordaria.pegpuzzle3paid;

import java.util.ArrayList;

/**
 * One level: its background, its music and its layouts of sprites.
 */
public final class SceneInfo {

	private int id;
	private String sceneName;
	private int textureWidth;
	private int textureHeight;
	private String imgFileName;
	private String sndFileName;
	/**
	 * The list has no element type, and each element is cast to ItemList only when it is read.
	 * Anything else put in through setLayouts or getLayouts fails only at getLayout.
	 */
	private ArrayList layouts;
	
	public SceneInfo(int id, String sceneName, int textureWidth, int textureHeight,
			String imgFileName, String sndFileName) {
		this.id = id;
		this.sceneName = sceneName;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.imgFileName = imgFileName;
		this.sndFileName = sndFileName;
		// Starts empty, so getLayout and getSprites throw IndexOutOfBoundsException until
		// addLayout has run.
		this.layouts = new ArrayList(0);
	}
	
	public final void addLayout(ItemList layout) {
		layouts.add(layout);
	}
	
	public final ItemList getLayout(int index) {
		return (ItemList) layouts.get(index);
	}
	
	public final int getLayoutCount() {
		return layouts.size();
	}
	
	public final ArrayList getLayouts() {
		// Returns the live list rather than a copy. SceneManagerTest expects the random level to
		// share this very list object with the level it borrows from.
		return layouts;
	}
	
	public final void setLayouts(ArrayList layouts) {
		// Replaces the list by reference, so two SceneInfo objects can end up sharing one list of
		// layouts.
		this.layouts = layouts;
	}
	
	public final String getImgFileName() {
		return imgFileName;
	}
	
	public final void setImgFileName(String imgFileName) {
		this.imgFileName = imgFileName;
	}
	
	public final String getSndFileName() {
		return sndFileName;
	}
	
	public final void setSndFileName(String sndFileName) {
		this.sndFileName = sndFileName;
	}
	
	public final String getSceneName() {
		return sceneName;
	}
	
	public final int getTextureWidth() {
		return textureWidth;
	}
	
	public final int getTextureHeight() {
		return textureHeight;
	}
	
	/**
	 * The background image, under the activity's graphics base path.
	 */
	public final String getBackgroundPath() {
		// Gives the bare name; joining it to a base path is left to the caller.
		return imgFileName;
	}
	
	/**
	 * The music, under the activity's music base path.
	 */
	public final String getMusicPath() {
		return sndFileName;
	}
	
	/**
	 * The sprite ids of layout 0, in order.
	 */
	public final ArrayList getSprites() {
		// Throws IndexOutOfBoundsException when no layout has been added.
		return getLayout(0).getItemIds();
	}
	
	/**
	 * The level id; 4 is the random level.
	 */
	public final int getId() {
		return id;
	}
	
}
