package se.tordaria.pegpuzzle3paid;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class ExitNoRatingListener implements View.OnClickListener {

	final PegPuzzleExitSplashActivity activity;
	
	ExitNoRatingListener(PegPuzzleExitSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// commit() writes synchronously, so the choice is stored before finish().
		SharedPreferences prefs = this.activity.getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor ratingEditor = prefs.edit();
		// User doesn't want to rate.
		ratingEditor.putBoolean("delayedTrackingRating", true);
		// A choice of 0 marks declining; gameRated is left unchanged.
		ratingEditor.putInt("ratingChoice", 0);
		ratingEditor.commit(); 
		this.activity.finish();
	}

}
