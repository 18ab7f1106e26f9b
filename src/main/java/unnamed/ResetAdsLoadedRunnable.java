/*
 * Runnable that sets StartActivity's adsLoaded flag back to false on whichever thread runs it.
 */
package unnamed;

import app.alert.mirrorphoto.activity.StartActivity;

public class ResetAdsLoadedRunnable implements Runnable {
    final StartActivity activity;

    public ResetAdsLoadedRunnable(StartActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.adsLoaded = false;
    }
}
