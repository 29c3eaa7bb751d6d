/*
 * Main game activity on the engine's BaseGameActivity: onCreate makes the preferences and five
 * scene objects, a() builds the camera, SceneManager and engine, b() sets the asset folders and
 * prepares each scene, c() builds the base scene and attaches the scenes, and d() notifies the
 * music scene. a() must run before c() because c() hands the base scene to the SceneManager that
 * a() creates. onResume wires each GameEvents event to its scenes, onPause dispatches the
 * score-save event, and the back key either replays the intro, asks for confirmation or exits.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import org.anddev.andengine.e.a.a.a.a;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import se.tordaria.pegpuzzle3paid.event.EventPayload;

public class PegPuzzle2GameActivity extends BaseGameActivity {
	
	/**
	 * Static so other classes can read the camera size through the getters once a() has set it;
	 * both are 0 before that.
	 */
	private static int cameraWidth, cameraHeight;
	
	private org.anddev.andengine.c.a.a_2 camera;
	private org.anddev.andengine.d.c.b scene;
	
	private SharedPreferences preferences;
	
	private SceneManager levelManager;
	
	// The scenes
	private GameScene levelBoard;
	private MusicScene musicScene;
	private GameScene2 animalScene;	
	private MenuScene menuScene;	
	private PuzzleScene starScene;	
	
	boolean exitPending = false;
	
	/**
	 * Set at the end of b(); onResume passes it as the payload of gameOverEvent.
	 */
	boolean resourcesLoaded = false;
	
	public static int getCameraWidth() {
		return cameraWidth;
	}
	
	public static int getCameraHeight() {
		return cameraHeight;
	}

	public final org.anddev.andengine.d.c.b getScene() {
		return scene;
	}
	
	public final SharedPreferences getPreferences() {
		return preferences;
	}


	public final SceneManager getLevelManager() {
		return levelManager;
	}
	
	@Override
	public void onCreate(Bundle pSavedInstanceState) {
	    super.onCreate(pSavedInstanceState);
	    
	    preferences = getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
	    
	    this.musicScene = new MusicScene(this);
	    this.animalScene = new GameScene2(this);
	    this.menuScene = new MenuScene(this);
	    this.starScene = new PuzzleScene(this);
	    this.levelBoard = new GameScene(this);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public final org.anddev.andengine.c.a_2 a() {
		Display display = getWindowManager().getDefaultDisplay();
		int displayWidth = display.getWidth();
		int displayHeight = display.getHeight();

		// The larger display side always becomes the width, so a display reported as 480x800 still
		// gives an 800x480 landscape camera.
		int curCameraWidth = Math.max(displayWidth, displayHeight);
		int curCameraHeight = Math.min(displayWidth, displayHeight);
		
		cameraWidth = curCameraWidth;
		cameraHeight = curCameraHeight;
		
		this.camera = new org.anddev.andengine.c.a.a_2(curCameraWidth, curCameraHeight);
		
		DebugLog.logDebug("camWidth: " + curCameraWidth + ", camHeight: " +  curCameraHeight);

		this.levelManager = new SceneManager();
		// The loader is given this activity and the manager; the constructed object itself is not
		// kept.
		new SceneXmlLoader(this, this.levelManager);	
		
		// Setup engine options
		final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.c(cameraWidth, cameraHeight), this.camera);
		engineOptions.i();
		engineOptions.k();		

		org.anddev.andengine.c.a_2 engine = new org.anddev.andengine.c.a_2(engineOptions);
		engine.a(this);

		// If a.a(this) throws, the exception is swallowed and the engine is returned without the b
		// instance added.
		try {
			if(a.a(this))
				engine.a(new org.anddev.andengine.e.a.a.a.b());
		}
		catch (final org.anddev.andengine.e.a.a.b.a e) {
			// ignored
		}

		return engine;
	}    
	
	@Override
	public final void b() {
		
		/* Set the asset base paths and load each scene's resources. */
		
		org.anddev.andengine.opengl.c.a.a.c.a("gfx/");
		org.anddev.andengine.a.b.b.a("mfx/");
		org.anddev.andengine.a.a.b.a("mfx/");		
		
		this.musicScene.prepare();
		this.animalScene.prepare();
		this.starScene.prepare();
		this.levelBoard.prepare();
		this.menuScene.prepare();
		
		resourcesLoaded = true;
		return;		
	}
	

	@Override
	public final org.anddev.andengine.d.c.b c() {
		
		// Create the base scene
		this.scene = new org.anddev.andengine.d.c.b();
		levelManager.setBaseScene(this.scene);
		
		this.musicScene.attach();	
		this.animalScene.attach();
		this.starScene.attach();
		this.menuScene.attach();
		this.levelBoard.attach();
		
		this.scene.n();
		
		return this.scene;
	}
		
	@Override
	public final void d() {		
		this.musicScene.onLoadComplete();
		return;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    
	    MenuItem item = menu.findItem(R.id.dev_save_layout_menu_item);
	    // Hidden in every build, so users never see the layout-writing item.
	    item.setVisible(false);
	    
	    return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		// The superclass result is ignored; handled reports only whether the id matched one of the
		// two items below.
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case R.id.preferences_menu_item: {
				Intent preferencesIntent = new Intent(this, GameSettingsActivity.class);
				startActivity(preferencesIntent);
				break;
			}
			case R.id.dev_save_layout_menu_item: {
				Toast.makeText(this, "Logged layout", Toast.LENGTH_SHORT).show();
				animalScene.writeLayout();
				break;
			}
			default: handled = false;
		}		
		

		return handled;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// The payload is null; the listeners were registered in the last onResume, which always
		// precedes onPause.
		GameEvents.saveScoreEvent.dispatch(null);
		
		com.google.analytics.tracking.android.p.a().b(this); 
		com.google.analytics.tracking.android.p.a().b();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		com.google.analytics.tracking.android.p.a().a(this); 	 
		
		// Listeners are set again on every resume, so each event reaches the scenes listed with it
		// here.
		GameEvents.moveEvent.setListeners(this.menuScene);
		
		GameEvents.settingsChangedEvent.setListeners(this.starScene, this.menuScene);		
		GameEvents.resetEvent.setListeners(this.animalScene, this.starScene);		
		GameEvents.levelWonEvent.setListeners(this.musicScene, this.animalScene);		
		GameEvents.puzzleLoadedEvent.setListeners(this.levelBoard, this.starScene);
		
		GameEvents.puzzleLockedEvent.setListeners(this.menuScene, this.animalScene, this.starScene);
		GameEvents.puzzleClosedEvent.setListeners(this.levelBoard, this.menuScene, this.animalScene, this.starScene);
		GameEvents.undoEvent.setListeners(this.levelBoard);		
		GameEvents.hintRefreshEvent.setListeners(this.animalScene);		
		GameEvents.hintEvent.setListeners(this.musicScene);
		GameEvents.starSpawnEvent.setListeners(this.starScene);
		GameEvents.saveScoreEvent.setListeners(this.musicScene, this.starScene);
		
		GameEvents.gameOverEvent.setListeners(this.musicScene);
		// Dispatched only after all listeners above are registered, so musicScene receives it.
		GameEvents.gameOverEvent.dispatch(new EventPayload(Boolean.valueOf(resourcesLoaded)));
		
	}	
	  
	  @Override  
	  public boolean onKeyDown(int keyCode, KeyEvent event) {  
		  
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
	    	// When the board is finished, back starts the intro animation once; while the board
	    	// stays locked, further presses are swallowed.
	    	if(this.levelBoard.isFinished()) {
	    		// Start main menu animation 
	    		if(!this.levelBoard.isLocked()) {
	    			this.levelBoard.lock();
	    			this.levelBoard.playIntro();
	    		}
	    	} else {
	        	// Exiting takes two back presses: the first shows a toast and arms exitPending,
	        	// and ActivityFlagRunnable is posted to run 2000 ms later on this thread's looper.
	        	if(!this.exitPending) {
	        		Toast.makeText(this, this.getResources().getString(R.string.toast_reallyExit), Toast.LENGTH_SHORT).show();
	    			
	        		this.exitPending = true;
	    			
	                // Reset flag when timeout runs out
	    			Handler h = new Handler();
	    			h.postDelayed(new ActivityFlagRunnable(this), 2000);
	    		
	        	}
	        	else {      		                
	        		// gameCount is incremented by the splash screen's onStart, so the exit splash
	        		// appears at counts 10, 20, 30 and so on (and at 0 if no count was ever
	        		// stored), unless the game was rated or the store is BB.
	        		final int activationCount = preferences.getInt("gameCount", 0);
	
	        		if(!preferences.getBoolean("gameRated", false)) {
	        			if((activationCount % 10) == 0) {
	        				if(AppConfig.store != StoreType.BB)
	        					startActivity(new Intent(this, PegPuzzleExitSplashActivity.class));
	        			}
	        		}
	
	        		// Cleared before finishing; the splash screen sets it again on its next
	        		// onCreate.
	        		AppConfig.unlocked = false;
	            	finish();
	            }	      	
	    	}
	    } else {
	        // Keys other than a first, non-repeated back press go to the default handling; every
	        // back press handled above returns true as consumed.
	        return super.onKeyDown(keyCode, event);
	    }
	  
	    return true;  	    
	  }  
	
}
