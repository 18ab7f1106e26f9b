/*
 * On tap, records its index as both the activity's savedFilterIndex and the shared parameter's
 * selectedIndex, then calls runEffectTask. Both fields are written before the task starts.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class SelectionClickListener implements View.OnClickListener {
    final EditActivity2 activity;
    final int index;

    public SelectionClickListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.savedFilterIndex = index;
        EditActivity2.parameter.selectedIndex = index;
        activity.runEffectTask();
    }
}
