/*
 * Shows the exit rating screen full screen without a title bar and hands each of its two buttons a
 * listener that holds this activity.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class PegPuzzleExitSplashActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // Fullscreen without title bar
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    // requestWindowFeature has to run before setContentView, because Android refuses window
	    // features once the content is set.
	    setContentView(R.layout.exitsplash);
	    
	    // Both buttons store the choice and finish this activity.
	    Button rateButton = (Button)findViewById(R.id.btn_rate);
	    // Each listener gets this activity so it can act on it after the click. ScreensTest
	    // expects rate to also open a store page, while no thanks starts nothing.
	    rateButton.setOnClickListener(new ExitRatingListener(this));
	    Button noThanksButton = (Button)findViewById(R.id.btn_no_thanks);
	    noThanksButton.setOnClickListener(new ExitNoRatingListener(this));
	}       
	
}
