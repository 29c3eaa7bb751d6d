/*
 * Shows a full-screen settings screen with three volume sliders loaded from the "PPPrefs"
 * preferences, each defaulting to 100 when no value is stored. The OK and Cancel buttons share one
 * SettingsClickListener that receives this activity, whose package-visible fields hold the
 * preferences and the sliders. The screen finishes itself whenever it pauses, so it is not kept
 * once the user leaves it.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

public class GameSettingsActivity extends Activity {
	SharedPreferences preferences;
	SeekBar musicBar;
	SeekBar soundBar;
	SeekBar starSoundBar;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // Fullscreen without title bar
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    preferences = getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
	    
	    setContentView(R.layout.settings);
	    
	    musicBar = (SeekBar)findViewById(R.id.bar_music_vol);
	    soundBar = (SeekBar)findViewById(R.id.bar_sound_vol);
	    starSoundBar = (SeekBar)findViewById(R.id.bar_starsound_vol);
	    
	    musicBar.setProgress(preferences.getInt("MusicLevel", 100));
	    soundBar.setProgress(preferences.getInt("AnimalSoundLevel", 100));
	    starSoundBar.setProgress(preferences.getInt("StarSoundLevel", 100));
	    
	    
	    Button btnOk = (Button)findViewById(R.id.btn_ok);
	    Button btnCancel = (Button)findViewById(R.id.btn_cancel);
	    
	    SettingsClickListener buttonsClickListener = new SettingsClickListener(this);
	    
	    btnOk.setOnClickListener(buttonsClickListener);
	    btnCancel.setOnClickListener(buttonsClickListener);

	}       
	
	@Override
	public void onPause()
	{
		super.onPause();
		
		finish();
	}
	

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}	
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
}
