/*
 * Forwards a click to the editor activity's closeSubOption with the clicked view; the activity
 * reference is set once at construction.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * The editor's undo button: calls EditActivity2.closeSubOption.
 */
public class UndoButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public UndoButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeSubOption(v);
    }
}
