/*
 * Opens the promotion link from the string resources in a view intent, after stopping the
 * animation on textView1.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class SplashGamePromoClickListener implements View.OnClickListener {

	final PegPuzzleSplashActivity activity;
	
	SplashGamePromoClickListener(final PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		final TextView t = (TextView) activity.findViewById(R.id.textView1);
		// Stops the animation first, so it does not keep running behind the opened link.
		t.clearAnimation();
		final String promoUrl = activity.getResources().getString(R.string.url_gamepromo);
		final Intent myIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(promoUrl));
		activity.startActivity(myIntent);
		
	}
	
}
