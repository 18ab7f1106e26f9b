/*
 * Handles a dialog button with an empty onClick. The stored activity is never used, and any
 * closing is left to the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.EditActivity2;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    final EditActivity2 activity;

    public NoOpDialogListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
