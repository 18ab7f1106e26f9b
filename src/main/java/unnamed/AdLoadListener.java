/*
 * Handles native ad load callbacks for StartActivity. When the activity's current ad finishes
 * loading, it fills the dialog's ad container, binds the ad and adds a banner once. The result and
 * click callbacks do nothing.
 */
package unnamed;

import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.StartActivity;

public class AdLoadListener implements DownloadListener {
    final StartActivity activity;

    public AdLoadListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onResult(DownloadTask task, DownloadResult result) {
    }

    public void onLoaded(DownloadTask task) {
        // Identity check, so a load that finishes for a task that is no longer the activity's
        // current ad is ignored.
        if (StartActivity.getNativeAd(this.activity) != null && StartActivity.getNativeAd(this.activity) == task) {
            StartActivity.getNativeAd(this.activity).release();
            // Passing dialogLayout as root attaches the inflated container to it, and inflate then
            // returns that root, which is what gets stored.
            StartActivity.setNativeAdLayout(this.activity, (LinearLayout) StartActivity.getInflater(this.activity).inflate(R.layout.dialog_ad_container, this.activity.dialogLayout));
            this.activity.bindNativeAd(StartActivity.getNativeAd(this.activity), StartActivity.getNativeAdLayout(this.activity), this.activity.context);
            // The banner is created only while none exists and is inserted as the container's
            // first child.
            if (StartActivity.getBannerAd(this.activity) == null) {
                StartActivity.setBannerAd(this.activity, new AdLoader(this.activity.context, StartActivity.getNativeAd(this.activity), true));
                StartActivity.getNativeAdLayout(this.activity).addView(StartActivity.getBannerAd(this.activity), 0);
            }
        }
    }

    public void onClicked(DownloadTask task) {
    }
}
