/*
 * Moves on from the splash screen when its animation ends, but only when AppConfig.unlocked is
 * true. Otherwise the splash stays up and the start button has to be used.
 */
package se.tordaria.pegpuzzle3paid;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;

final class SplashAnimationListener implements Animation.AnimationListener {

	final PegPuzzleSplashActivity activity;
	
	SplashAnimationListener(final PegPuzzleSplashActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onAnimationEnd(final Animation animation) {

		if (AppConfig.unlocked) {

			// The preference defaults to true, so the intro screen shows until showIntro is stored
			// as false. SplashStartClickListener makes the same check.
			if (activity.getSharedPreferences("PPPrefs", Activity.MODE_PRIVATE).getBoolean("showIntro", true)) {
				activity.startActivity(new Intent(activity, PegPuzzleIntroActivity.class));
			} else {
				activity.startActivity(new Intent(activity, PegPuzzle2GameActivity.class));
			}

	        activity.finish();
		}
		
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
		
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		
	}
	
}
