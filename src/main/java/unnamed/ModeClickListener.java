/*
 * Passes a tap to EditActivity2.runApplyEffect with the index fixed when the listener was built,
 * so each mode button has its own instance.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ModeClickListener implements View.OnClickListener {
    final EditActivity2 activity;
    final int index;

    public ModeClickListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        EditActivity2.runApplyEffect(activity, index);
    }
}
