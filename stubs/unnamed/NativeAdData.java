// Stand-in for the ad SDK (not served here): a native ad. loadAd() reports it loaded once, on the
// main thread, with placeholder texts and images; it never reports an error.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdData implements DownloadTask, ActionHandler {
    private DownloadListener listener;
    private boolean loaded;

    public NativeAdData(Context context, String placementId) {
    }

    public void setAdListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onLoaded(NativeAdData.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getTitle() {
        return "Sponsored";
    }

    public String getBody() {
        return "Ad";
    }

    public String getSocialContext() {
        return "";
    }

    public String getCallToAction() {
        return "Install";
    }

    public AdSize getIcon() {
        return new AdSize(48, 48);
    }

    public AdSize getCoverImage() {
        return new AdSize(1200, 628);
    }

    public static void downloadAndDisplayImage(AdSize image, ImageView view) {
        view.setImageDrawable(null);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public void registerViewForInteraction(View view) {
    }

    public void release() {
    }

    public void handle(TextView view) {
        if (listener != null) {
            listener.onClicked(this);
        }
    }
}
