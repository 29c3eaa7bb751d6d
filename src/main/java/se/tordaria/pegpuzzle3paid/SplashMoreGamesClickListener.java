/*
 * Opens the link returned by AppConfig.getStoreUrl("all") for the configured store, after stopping
 * textView1's animation.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class SplashMoreGamesClickListener implements View.OnClickListener {

	final PegPuzzleSplashActivity activity;
	
	SplashMoreGamesClickListener(final PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		final TextView t = (TextView) activity.findViewById(R.id.textView1);
		t.clearAnimation();
		final Intent myIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AppConfig.getStoreUrl("all", activity.getResources())));
		activity.startActivity(myIntent);
		
	}
	
}
