/*
 * Forwards a click to the editor activity's goNextActivity, passing along the clicked view; the
 * activity is fixed once at construction.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * The editor's next button: calls EditActivity2.goNextActivity.
 */
public class NextButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public NextButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goNextActivity(v);
    }
}
