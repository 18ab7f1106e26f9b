/*
 * Wraps a call to the activity's showLayout on mainPanelLayout in a Runnable, so it can be
 * scheduled to run later.
 */
package unnamed;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ShowLayoutTask implements Runnable {
    final EditActivity2 activity;

    public ShowLayoutTask(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showLayout(activity.mainPanelLayout);
    }
}
