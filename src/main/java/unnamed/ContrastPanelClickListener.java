/*
 * Opens the contrast panel. It loads the effect thumbnails first, then hides the top panels, makes
 * contrastPanel visible and hides the current panel. It does not touch the loading dialog.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ContrastPanelClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public ContrastPanelClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadEffectThumbnails();
        activity.hideTopPanels();
        activity.contrastPanel.setVisibility(View.VISIBLE);
        activity.hideCurrentPanel();
    }
}
