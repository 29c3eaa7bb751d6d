/*
 * Click handler on the exit splash screen that records in the PPPrefs preferences that the player
 * chose to rate, then sends them to a store page and closes the splash. For the NABI store it
 * broadcasts a show-app intent carrying the free store URL as its id. Otherwise it opens the free
 * or paid store URL, chosen by edition, in a view intent.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class ExitRatingListener implements View.OnClickListener {

	final PegPuzzleExitSplashActivity activity;
	
	ExitRatingListener(PegPuzzleExitSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		// Save that they've rated, and their choice.
		SharedPreferences prefs = this.activity.getSharedPreferences("PPPrefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor ratingEditor = prefs.edit();
		// Record that the game has been rated.
		ratingEditor.putBoolean("gameRated", true);
		ratingEditor.putBoolean("delayedTrackingRating", true);
		// ratingChoice 1 marks the rating choice, where the no-rating listener stores 0.
		ratingEditor.putInt("ratingChoice", 1);
		ratingEditor.commit();
		// Redirect
		if (AppConfig.store == StoreType.NABI) {
			Intent intent = new Intent("com.fuhu.appzone.SHOWAPP");
			// This branch passes the free URL whatever the edition.
			intent.putExtra("id", AppConfig.getStoreUrl("free",this.activity.getResources()));
			activity.sendBroadcast(intent);
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			if (AppConfig.edition == EditionType.FREE) {
				intent.setData(Uri.parse(AppConfig.getStoreUrl("free",this.activity.getResources())));
			} else {
				intent.setData(Uri.parse(AppConfig.getStoreUrl("paid",this.activity.getResources())));
			}
			this.activity.startActivity(intent);
		}
		this.activity.finish();
	}

}
