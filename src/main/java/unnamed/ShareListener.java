/*
 * Ad task listener for ShareActivity whose one action is to reload the ad when the current one is
 * closed; the other callbacks are empty.
 */
package unnamed;

import app.alert.mirrorphoto.activity.ShareActivity;

public class ShareListener implements ExtendedTaskListener {
    final ShareActivity activity;

    public ShareListener(ShareActivity activity) {
        this.activity = activity;
    }

    public void onResult(DownloadTask task, DownloadResult result) {
    }

    @Override
    public void onShown(DownloadTask task) {

    }

    public void onClosed(DownloadTask task) {
        ShareActivity.reloadAd(this.activity);
    }


    public void onClicked(DownloadTask task) {
    }

    @Override
    public void onLoaded(DownloadTask task) {
    }
}
