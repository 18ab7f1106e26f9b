/*
 * Receives the outcome of the tilt-shift fragment. Both paths first cancel any running
 * effectLoader and finally rerun the effect task. Apply stores the new tilt state in the shared
 * parameter and hides the fragment, while cancel leaves the stored tilt unchanged and calls
 * runRemoveFragment.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.tiltshift.TiltContext;

public class TiltShiftCallback implements TiltShiftListener {
    final EditActivity2 activity;
    private final FragmentManager fragmentManager;

    TiltShiftCallback(EditActivity2 activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onApply(TiltContext tilt) {
        if (activity.effectLoader != null) {
            // Passing true to cancel allows a running load to be interrupted before the next task
            // starts.
            activity.effectLoader.cancel(true);
        }
        EditActivity2.parameter.tiltContext = tilt;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.hide(activity.tiltShiftFragment);
        ft.commit();
        activity.runEffectTask();
    }

    @Override
    public void onCancel() {
        if (activity.effectLoader != null) {
            activity.effectLoader.cancel(true);
        }
        EditActivity2.runRemoveFragment(activity);
        activity.runEffectTask();
    }
}
