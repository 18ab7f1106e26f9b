/*
 * Opens the overlay panel. It hides the top panels, shows overlayPanel and hides the current
 * panel, then dismisses the loading dialog only when it is showing.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ExtraPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public ExtraPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTopPanels();
        activity.overlayPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
        if (EditActivity2.getLoadingDialog(activity).isShowing()) {
            EditActivity2.getLoadingDialog(activity).dismiss();
        }
    }
}
