/*
 * Dialog button callback that finishes NextActivity and then hides the activity's loading dialog
 * if that dialog is still showing, so the loading dialog is not left over the closing activity.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.NextActivity;

public class FinishStopDialogListener implements DialogInterface.OnClickListener {
    final NextActivity activity;

    public FinishStopDialogListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
        if (NextActivity.getLoadingDialog(this.activity).isShowing()) {
            NextActivity.getLoadingDialog(this.activity).hide();
        }
    }
}
