/*
 * Closes NextActivity when any button of the dialog it is attached to is clicked. Neither callback
 * argument affects the result.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.NextActivity;

public class FinishListener implements DialogInterface.OnClickListener {
    final NextActivity activity;

    public FinishListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
