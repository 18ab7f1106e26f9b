/*
 * Dialog button callback with an empty onClick, so pressing the button has no effect of its own on
 * NextActivity.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.NextActivity;

public class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final NextActivity activity;

    public NoOpDialogListener2(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
