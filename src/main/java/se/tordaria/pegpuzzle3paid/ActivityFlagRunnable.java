/*
 * Runnable that, when run, sets the game activity's exitPending flag back to false.
 */
package se.tordaria.pegpuzzle3paid;

final class ActivityFlagRunnable
implements Runnable {
    final PegPuzzle2GameActivity activity;

    ActivityFlagRunnable(PegPuzzle2GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.exitPending = false;
    }
}
