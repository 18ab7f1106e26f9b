/*
 * Opens the saturation panel. It hides the top panels, shows saturationPanel and hides the current
 * panel, then dismisses the loading dialog if it is visible.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class SaturationPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public SaturationPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTopPanels();
        activity.saturationPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
        if (EditActivity2.getLoadingDialog(activity).isShowing()) {
            EditActivity2.getLoadingDialog(activity).dismiss();
        }
    }
}
