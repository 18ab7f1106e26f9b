// Stand-in for the ad SDK (not served here): an interstitial ad. show() loads it; it never loads,
// so isShowing() stays false and its listener is never called.
package unnamed;

import android.content.Context;

public class LoadingDialog implements DownloadTask {
    private ExtendedTaskListener listener;

    public LoadingDialog(Context context, String placementId) {
    }

    /** Loads the ad. */
    public void show() {
    }

    public void setListener(ExtendedTaskListener listener) {
        this.listener = listener;
    }

    /** True once the ad has loaded. */
    public boolean isShowing() {
        return false;
    }

    /** Displays the loaded ad. */
    public void hide() {
    }

    public void dismiss() {
        listener = null;
    }
}
