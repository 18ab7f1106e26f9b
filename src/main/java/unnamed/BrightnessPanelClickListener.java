/*
 * Opens the brightness panel. It hides the top panels, shows brightnessPanel and hides the current
 * panel, then dismisses the loading dialog.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class BrightnessPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public BrightnessPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideTopPanels();
        activity.brightnessPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
        // isShowing is checked first, so dismiss runs only for a dialog that is currently visible.
        if (EditActivity2.getLoadingDialog(activity).isShowing()) {
            EditActivity2.getLoadingDialog(activity).dismiss();
        }
    }
}
