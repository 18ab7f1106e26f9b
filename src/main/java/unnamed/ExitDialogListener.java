/*
 * Dialog button callback that runs the same shutdown as the exit click handler and ignores which
 * dialog and button fired it. It finishes, removes the task on API 21 and later, sends the task
 * back, then kills the process and exits.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import app.alert.mirrorphoto.activity.MainActivity;

public class ExitDialogListener implements DialogListener {
    final MainActivity activity;

    public ExitDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onDialogClick(CustomDialog customDialog, DialogAction button) {
        this.activity.finish();
        // The version check guards finishAndRemoveTask, which older APIs lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.finishAndRemoveTask();
        }
        this.activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        Intent intent = new Intent(this.activity, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.activity.startActivity(intent);
    }
}
