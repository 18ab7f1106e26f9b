/*
 * Click listener that dismisses whatever dialog StartActivity's dialog field holds at the moment
 * of the click.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.StartActivity;

public class DialogDismissListener implements View.OnClickListener {
    final StartActivity activity;

    public DialogDismissListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
