/*
 * Click listener that dismisses the particular CustomDialog given at construction, not whatever
 * dialog the StartActivity currently holds.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.StartActivity;

public class StartDialogDismissListener implements View.OnClickListener {
    final StartActivity activity;
    final CustomDialog dialog;

    public StartDialogDismissListener(StartActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
