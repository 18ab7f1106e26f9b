/*
 * On tap, hides the top panels and then calls the activity's returnToMenu. No panel is shown and
 * the loading dialog is left as it is.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ResetPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public ResetPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTopPanels();
        activity.returnToMenu();
    }
}
