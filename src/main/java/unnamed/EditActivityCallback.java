/*
 * Connects the DownloadTask lifecycle to the edit screen: a task closing is what triggers
 * EditActivity2.runLoadingDialog for the activity.
 */
package unnamed;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * Only onClosed acts: it loads the next ad. The other events are ignored.
 */
public class EditActivityCallback implements ExtendedTaskListener {
    final EditActivity2 activity;

    public EditActivityCallback(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onShown(DownloadTask task) {

    }

    @Override
    public void onClosed(DownloadTask task) {
        // The task argument is not consulted, so every closed task leads to the same call.
        EditActivity2.runLoadingDialog(activity);
    }

    @Override
    public void onResult(DownloadTask task, DownloadResult result) {

    }

    @Override
    public void onClicked(DownloadTask task) {

    }

    @Override
    public void onLoaded(DownloadTask task) {

    }
}
