/*
 * Click handler that closes the main activity's customDialog. It holds the activity only to reach
 * that dialog.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    final MainActivity activity;

    public DismissClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.customDialog.dismiss();
    }
}
