package unnamed;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * Only the finished event does anything; start, result, cancel and update events are ignored.
 */
public class EditActivityCallback implements EffectEventListener {
    final EditActivity2 activity;

    public EditActivityCallback(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onStarted(DownloadTask task) {

    }

    @Override
    public void onFinished(DownloadTask task) {
        EditActivity2.runLoadingDialog(activity);
    }

    @Override
    public void onResult(DownloadTask task, DownloadResult bitmap) {

    }

    @Override
    public void onCancelled(DownloadTask task) {

    }

    @Override
    public void onUpdated(DownloadTask task) {

    }
}
