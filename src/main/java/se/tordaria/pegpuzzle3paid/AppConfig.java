/*
 * Holds app-wide settings as static fields: store, edition, an unlocked flag and a difficulty. It
 * derives level limits and store links from them. While unlocked is false, getMaxMoves and
 * getMaxRows shrink as difficulty grows. getStoreUrl maps a link kind and the configured store to
 * a string resource.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.res.Resources;

public final class AppConfig {

    static StoreType store = StoreType.GOOGLE;
    static EditionType edition = EditionType.PAID;
    /**
     * When true, both limit methods return their full values and GameScene and SceneManager skip
     * their difficulty-based locking. SplashAnimationListener moves on by itself only in this
     * case.
     */
    static boolean unlocked = false;
    /**
     * GameScene and SceneManager also read this directly as 9 - difficulty open levels, so at the
     * value 6 only levels 0 to 2 are open.
     */
    static int difficulty = 6;
    
    /**
     * Takes four moves off per difficulty step: at difficulty 6 this is 35 - 24 = 11, and a
     * difficulty of 9 or more gives a negative result.
     */
    public static int getMaxMoves()
    {
    	if (unlocked)
    	{
    		return 35;
    	}
    	else
    	{
    		return 35 - (difficulty * 4);
    	}
    }
    
    /**
     * Counts open rows as 9 - difficulty, which is 3 at the default 6.
     * SceneManager.pickRandomScene passes this to Random.nextInt, which needs a positive bound, so
     * difficulty must stay below 9 while locked.
     */
    public static int getMaxRows()
    {
    	if (unlocked)
    	{
    		return 9;
    	}
    	else
    	{
    		return 9 - difficulty;
    	}
    }
    
    /**
     * type must be non-null and one of "free", "paid" or "all"; the matching branch reads the
     * string resource for the configured store. url stays null for any other type, or for a store
     * with no entry in that branch; the "all" branch covers four of the five store types.
     */
    public static String getStoreUrl (String type, Resources resources) {
    	String url = null;
    	if (type.equals("free")) {
    		if (AppConfig.store == StoreType.GOOGLE) { 
    			url = resources.getString(R.string.url_freeversion_google);
    		} else if (AppConfig.store == StoreType.AMAZON) {
    			url = resources.getString(R.string.url_freeversion_amazon);
    		} else if (AppConfig.store == StoreType.SAMSUNG) {
    			url = resources.getString(R.string.url_freeversion_samsung);
    		} else if (AppConfig.store == StoreType.BB) {
    			url = resources.getString(R.string.url_freeversion_blackberry);
    		} else if (AppConfig.store == StoreType.NABI) {
    			url = resources.getString(R.string.url_freeversion_nabi);
    		}
    	} else if (type.equals("paid")) {
    		if (AppConfig.store == StoreType.GOOGLE) { 
    			url = resources.getString(R.string.url_paidversion_google);
    		} else if (AppConfig.store == StoreType.AMAZON) {
    			url = resources.getString(R.string.url_paidversion_amazon);
    		} else if (AppConfig.store == StoreType.SAMSUNG) {
    			url = resources.getString(R.string.url_paidversion_samsung);
    		} else if (AppConfig.store == StoreType.BB) {
    			url = resources.getString(R.string.url_paidversion_blackberry);
    		} else if (AppConfig.store == StoreType.NABI) {
    			url = resources.getString(R.string.url_paidversion_nabi);
    		}
    	} else if (type.equals("all")) {
    		if (AppConfig.store == StoreType.GOOGLE) { 
    			url = resources.getString(R.string.url_moregames_google);
    		} else if (AppConfig.store == StoreType.AMAZON) {
    			url = resources.getString(R.string.url_moregames_amazon);
    		} else if (AppConfig.store == StoreType.SAMSUNG) {
    			url = resources.getString(R.string.url_moregames_samsung);
    		} else if (AppConfig.store == StoreType.BB) {
    			url = resources.getString(R.string.url_moregames_blackberry);
    		}
    	}
    	return url;
    }
           
}
