/*
 * Starts the next screen from the splash screen on click, without the unlocked check
 * SplashAnimationListener makes. It goes to the intro while the showIntro preference is true (its
 * default), otherwise straight to the game, then finishes the splash screen.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

final class SplashStartClickListener implements View.OnClickListener {

	final PegPuzzleSplashActivity activity;
	
	SplashStartClickListener(final PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(final View v) {
		
		final TextView t = (TextView) activity.findViewById(R.id.textView1);
		t.clearAnimation();
		if (activity.getSharedPreferences("PPPrefs", Activity.MODE_PRIVATE).getBoolean("showIntro", true)) {
			activity.startActivity(new Intent(activity, PegPuzzleIntroActivity.class));
		} else {
			activity.startActivity(new Intent(activity, PegPuzzle2GameActivity.class));
		}
        
        activity.finish();
	}
	
}
