/*
 * On click, tears down the app: it finishes StartActivity, removes its task where supported, moves
 * the task to the back and ends the process.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.alert.mirrorphoto.activity.MainActivity;
import app.alert.mirrorphoto.activity.StartActivity;

public class StartExitClickListener implements View.OnClickListener {
    final StartActivity activity;

    public StartExitClickListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
        // finishAndRemoveTask exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.activity.finishAndRemoveTask();
        }
        this.activity.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        this.activity.startActivity(new Intent(this.activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }
}
