// Stand-in for the ad SDK (not served here): the listener of a native or banner ad.
package unnamed;

public interface DownloadListener {
    void onResult(DownloadTask task, DownloadResult result);

    void onLoaded(DownloadTask task);

    void onClicked(DownloadTask task);
}
