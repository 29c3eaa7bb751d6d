/*
 * Full-screen intro screen that records in "PPPrefs" that the intro has been shown, then waits for
 * its single button, whose IntroClickListener opens the game and closes this screen.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class PegPuzzleIntroActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	     
	    // Fullscreen without title bar
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);		    
	    
	    // Update preferences
	    SharedPreferences preferences = getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
        
	    SharedPreferences.Editor editor = preferences.edit();
	    
	    // Stored with commit before the layout is shown, so the flag is saved even if the user
	    // leaves without pressing the button.
	    editor.putBoolean("showIntro", false);
	    editor.commit();
        
        
	    setContentView(R.layout.introduction);
	    
	    Button introButton = (Button)findViewById(R.id.btn_intro);
	    IntroClickListener introClickListener = new IntroClickListener(this);
	    introButton.setOnClickListener(introClickListener);
	}       
	
}
