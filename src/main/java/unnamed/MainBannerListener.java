/*
 * Builds the main dialog's native ad banner once a download task reports that it has loaded. The
 * click and result callbacks do nothing. When the loaded task is the activity's current native ad,
 * the listener releases it, inflates the banner layout into dialogLayout, fills the layout through
 * populateAd, and adds an AdLoader view.
 */
package unnamed;

import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.MainActivity;

public class MainBannerListener implements DownloadListener {
    final MainActivity activity;

    public MainBannerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClicked(DownloadTask downloadTask) {
    }

    @Override
    public void onResult(DownloadTask downloadTask, DownloadResult downloadResult) {
    }

    @Override
    public void onLoaded(DownloadTask downloadTask) {
        // Loads from any other task are ignored, so only the ad the activity currently holds is
        // shown. The null check also skips loads that arrive after that ad is cleared.
        if (MainActivity.getNativeAd(this.activity) != null && MainActivity.getNativeAd(this.activity) == downloadTask) {
            MainActivity.getNativeAd(this.activity).release();
            // With a non-null root, inflate attaches the layout and returns the root.
            // dialogLayout itself must therefore be a LinearLayout.
            MainActivity.setAdLayout(this.activity, (LinearLayout) MainActivity.getInflater(this.activity).inflate(R.layout.dialog_main_banner, this.activity.dialogLayout));
            this.activity.populateAd(MainActivity.getNativeAd(this.activity), MainActivity.getAdLayout(this.activity), this.activity.context);
            // The loader is created only on the first matching load and is inserted at index 0,
            // making it the first child of the ad layout.
            if (MainActivity.getAdLoader(this.activity) == null) {
                MainActivity.setAdLoader(this.activity, new AdLoader(this.activity.context, MainActivity.getNativeAd(this.activity), true));
                MainActivity.getAdLayout(this.activity).addView(MainActivity.getAdLoader(this.activity), 0);
            }
        }
    }
}
