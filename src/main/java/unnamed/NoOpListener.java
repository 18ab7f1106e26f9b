/*
 * Dialog button callback that does nothing when clicked, leaving NextActivity untouched whichever
 * button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import app.alert.mirrorphoto.activity.NextActivity;

public class NoOpListener implements DialogInterface.OnClickListener {
    final NextActivity activity;

    public NoOpListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
