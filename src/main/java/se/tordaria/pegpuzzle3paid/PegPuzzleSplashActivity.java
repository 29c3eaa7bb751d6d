/*
 * Full-screen splash screen that animates its title text. Unless all levels are unlocked in
 * "PPPrefs" or the edition is PAID, it clears AppConfig.unlocked and shows start, buy, more-games
 * and promo buttons chosen by store type. Otherwise it sets AppConfig.unlocked to true and leaves
 * the buttons as the layout defines them. Every onStart increments the gameCount launch counter,
 * which the game activity later reads when the player exits.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

public class PegPuzzleSplashActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // Fullscreen without title bar
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    setContentView(R.layout.splash);
	    
	    TextView tv = (TextView)findViewById(R.id.textView1);
	    
	    Animation hold1Anim = AnimationUtils.loadAnimation(this, R.anim.hold);
	    
	    hold1Anim.setAnimationListener(new SplashAnimationListener(this));
	    
	    tv.startAnimation(hold1Anim);
	    
	    // Check game prefs
	    final SharedPreferences preferences = getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
	    
	    if(!preferences.getBoolean("all_levels", false) 
	    		&& AppConfig.edition != EditionType.PAID) {
	    	
	    	AppConfig.unlocked = false;
	    	
	    	// One animation instance is started on every visible button, so they all run the same
	    	// hold.
	    	Animation holdShortAnim = AnimationUtils.loadAnimation(this, R.anim.holdshort);	    	
	    	
	    	// Set up start 
	    	ImageButton startButton = (ImageButton)findViewById(R.id.btn_try);
	    	startButton.setVisibility(View.VISIBLE);
	    	startButton.startAnimation(holdShortAnim);
		    startButton.setOnClickListener(new SplashStartClickListener(this));
		    	    	
	    	// Set up buy
	    	if(AppConfig.store == StoreType.BB) {
	    		ImageButton buyButton = (ImageButton)findViewById(R.id.btn_buy);		    	
			    buyButton.setVisibility(View.GONE);
			    TextView buyText = (TextView) findViewById(R.id.textView3);
		    	buyText.setVisibility(View.GONE); 			    
	    	}
	    	else {
		    	
		    	ImageButton buyButton = (ImageButton)findViewById(R.id.btn_buy);		    	
			    buyButton.setVisibility(View.VISIBLE);
			    buyButton.startAnimation(holdShortAnim);
			    buyButton.setOnClickListener(new SplashPromoClickListener(this));
		    
	    	}
	    	
		    if(AppConfig.store == StoreType.NABI || AppConfig.store == StoreType.BB) {
		    	// Hide more games
			    ImageButton mgButton = (ImageButton)findViewById(R.id.btn_moregames);
			    mgButton.setVisibility(View.GONE);
			    TextView mgText = (TextView) findViewById(R.id.textView2);
			    mgText.setVisibility(View.GONE);  
		    }
		    else {
		    	// Set up more games
			    ImageButton mgButton = (ImageButton)findViewById(R.id.btn_moregames);
			    mgButton.setVisibility(View.VISIBLE);
			    mgButton.startAnimation(holdShortAnim);
			    mgButton.setOnClickListener(new SplashMoreGamesClickListener(this));		    	
		    }
		    
		    // Set up game promo
		    if(AppConfig.store == StoreType.GOOGLE) {
		    	
		    	ImageButton promoButton = (ImageButton)findViewById(R.id.btn_game_promo);
			    promoButton.setVisibility(View.VISIBLE);
			    promoButton.startAnimation(holdShortAnim);
			    promoButton.setOnClickListener(new SplashGamePromoClickListener(this));
	    	}
 
	    }
	    else {
	    	// This is the paid or fully unlocked path; the game's exit path resets the flag to
	    	// false before finishing.
	    	AppConfig.unlocked = true;
	    }	    
	}       
	
	@Override
	public void onStart() {
		super.onStart();
		
    	SharedPreferences preferences = getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = preferences.edit();
    	
    	int activationCount = preferences.getInt("gameCount", 0);
    	
    	// Default volumes on the first launch
    	if(activationCount == 0) {
    		editor.putInt("MusicLevel", 25);
    		editor.putInt("AnimalSoundLevel", 100);
    		editor.putInt("StarSoundLevel", 50);
    	}
    	
    	// Runs on each onStart, so returning to this screen also counts; the counter is committed
    	// together with the defaults in one write.
    	++activationCount;
    	
    	editor.putInt("gameCount", activationCount);
    	
        editor.commit();		
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		
		TextView tv = (TextView)findViewById(R.id.textView1);
		// Stops the title animation when the screen leaves the foreground.
		tv.clearAnimation();
	}
}
