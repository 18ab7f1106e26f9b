/*
 * Opens the warmth panel by hiding the top panels, showing warmthPanel and hiding the current
 * panel. The loading dialog is not touched.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class WarmthPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public WarmthPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTopPanels();
        activity.warmthPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
    }
}
