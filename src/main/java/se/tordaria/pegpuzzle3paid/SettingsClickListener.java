/*
 * Handles the settings screen's two buttons. OK stores the three seek-bar levels and announces the
 * change, while Cancel sets a cancelled result. Any click finishes the activity.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import se.tordaria.pegpuzzle3paid.event.EventPayload;

final class SettingsClickListener implements View.OnClickListener {

	final GameSettingsActivity activity;
	
	SettingsClickListener(final GameSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		switch (v.getId()) {
	        case R.id.btn_ok:
	            // Save the levels and notify listeners.
	            final SharedPreferences.Editor ed = activity.preferences.edit();
	            // The three levels are stored under their own keys. commit writes them
	            // synchronously, before the events below are dispatched.
	            ed.putInt("MusicLevel", activity.musicBar.getProgress());
	            ed.putInt("AnimalSoundLevel", activity.soundBar.getProgress());
	            ed.putInt("StarSoundLevel", activity.starSoundBar.getProgress());
	            ed.commit();

	    		// The hint events go out before settingsChangedEvent, so listeners to the latter
	    		// run after the hint handlers.
	    		GameEvents.hintEvent.dispatch((EventPayload) null);
	    		GameEvents.hintRefreshEvent.dispatch((EventPayload) null);
	    		
	            GameEvents.settingsChangedEvent.dispatch((EventPayload) null);
	            break;
	        case R.id.btn_cancel:
	        	activity.setResult(Activity.RESULT_CANCELED, null);
	            break;
	    }
		
		// This is reached for every click, including ids neither case matches; the OK path sets no
		// result.
		activity.finish();
		
	}
	
}
