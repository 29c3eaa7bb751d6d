/*
 * Sends the user to the paid-version link for the configured store, after stopping textView1's
 * animation. One store type takes the link as an extra on a broadcast, while the others open it in
 * a view intent.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

final class SplashPromoClickListener implements View.OnClickListener {

	final PegPuzzleSplashActivity activity;
	
	SplashPromoClickListener(final PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		final TextView t = (TextView) activity.findViewById(R.id.textView1);
		t.clearAnimation();
		if (AppConfig.store == StoreType.NABI) {
    		// For this store the value from getStoreUrl goes in the "id" extra of a broadcast, not
    		// into a URI.
    		final Intent intent = new Intent("com.fuhu.appzone.SHOWAPP");
    		intent.putExtra("id", AppConfig.getStoreUrl("paid", activity.getResources()));
    		activity.sendBroadcast(intent);
		} else {
			final Intent myIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(AppConfig.getStoreUrl("paid", activity.getResources())));
			activity.startActivity(myIntent);
		}
		
	}
	
}
