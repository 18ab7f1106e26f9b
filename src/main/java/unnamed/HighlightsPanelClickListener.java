/*
 * Opens the highlights panel by hiding the top panels, showing highlightsPanel and hiding the
 * current panel. The loading dialog is not touched.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class HighlightsPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public HighlightsPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideTopPanels();
        activity.highlightsPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
    }
}
