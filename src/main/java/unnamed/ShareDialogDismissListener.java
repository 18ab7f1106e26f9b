/*
 * Click listener that dismisses the particular CustomDialog given at construction, not whatever
 * dialog the ShareActivity currently holds.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.ShareActivity;

public class ShareDialogDismissListener implements View.OnClickListener {
    final ShareActivity activity;
    final CustomDialog dialog;

    public ShareDialogDismissListener(ShareActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
