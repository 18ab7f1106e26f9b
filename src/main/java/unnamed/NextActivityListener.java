package unnamed;

import app.alert.mirrorphoto.activity.NextActivity;

/**
 * Only onClosed acts, handing control back to NextActivity through runLoadingDialog. The other
 * callbacks take no action.
 */
public class NextActivityListener implements ExtendedTaskListener {
    final NextActivity activity;

    public NextActivityListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onShown(DownloadTask downloadTask) {
    }

    @Override
    public void onClosed(DownloadTask downloadTask) {
        NextActivity.runLoadingDialog(this.activity);
    }

    @Override
    public void onResult(DownloadTask downloadTask, DownloadResult downloadResult) {
    }

    @Override
    public void onLoaded(DownloadTask downloadTask) {
    }

    @Override
    public void onClicked(DownloadTask downloadTask) {
    }
}
