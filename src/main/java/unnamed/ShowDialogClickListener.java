/*
 * Click handler that opens a new EditorDialog for NextActivity, seeded with the shared static
 * NextActivity.selectedColor and given the activity as both its first and last argument.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.NextActivity;

public class ShowDialogClickListener implements View.OnClickListener {
    final NextActivity activity;

    public ShowDialogClickListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(View view) {
        new EditorDialog(this.activity, NextActivity.selectedColor, this.activity).show();
    }
}
