/*
 * Click handler that shuts the app down from the main activity. It finishes the activity, removes
 * its task where the platform supports that, moves the task to the back, then kills its own
 * process and exits the VM.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.alert.mirrorphoto.activity.MainActivity;

public class ExitClickListener implements View.OnClickListener {
    final MainActivity activity;

    public ExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        // finishAndRemoveTask exists only from API 21, so older devices skip it.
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
