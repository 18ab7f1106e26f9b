/*
 * Wraps a call to the activity's hideLayout on subOptionLayout in a Runnable, so it can be
 * scheduled to run later.
 */
package unnamed;

import app.alert.mirrorphoto.activity.EditActivity2;

public class HideTopLayoutTask implements Runnable {
    final EditActivity2 activity;

    public HideTopLayoutTask(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideLayout(activity.subOptionLayout);
    }
}
