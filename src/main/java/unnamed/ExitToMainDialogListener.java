/*
 * Starts MainActivity with an explicit intent when the dialog button is pressed, then closes the
 * loading dialog only if it is visible. The edit activity itself is left running by this handler.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.activity.MainActivity;

public class ExitToMainDialogListener implements DialogInterface.OnClickListener {
    final EditActivity2 activity;

    public ExitToMainDialogListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        if (EditActivity2.getLoadingDialog(activity).isShowing()) {
            EditActivity2.getLoadingDialog(activity).dismiss();
        }
    }
}
