/*
 * Click handler for the intro screen: it opens the game activity and finishes the intro activity,
 * so going back does not return to it.
 */
package se.tordaria.pegpuzzle3paid;

import android.content.Intent;
import android.view.View;

final class IntroClickListener implements View.OnClickListener {
	
    final PegPuzzleIntroActivity activity;
    
    IntroClickListener(PegPuzzleIntroActivity activity) {
        this.activity = activity;	
    }

	@Override
	public final void onClick(final View pView) {
		
		activity.startActivity(new Intent(activity, PegPuzzle2GameActivity.class));
		activity.finish();
		
	}
}
