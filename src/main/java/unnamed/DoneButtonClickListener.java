/*
 * Click handler that passes the clicked view straight to the activity's saveSubOption and keeps no
 * state besides the activity.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * The editor's done button: calls EditActivity2.saveSubOption.
 */
public class DoneButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public DoneButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveSubOption(v);
    }
}
