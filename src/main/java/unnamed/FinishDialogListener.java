/*
 * Dialog button callback that closes NextActivity whichever button was pressed. The dialog and the
 * button index play no part in it.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.NextActivity;

public class FinishDialogListener implements DialogInterface.OnClickListener {
    final NextActivity activity;

    public FinishDialogListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
