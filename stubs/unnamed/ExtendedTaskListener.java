// Stand-in for the ad SDK (not served here): the listener of an interstitial ad.
package unnamed;

public interface ExtendedTaskListener extends DownloadListener {
    void onShown(DownloadTask task);

    void onClosed(DownloadTask task);
}
