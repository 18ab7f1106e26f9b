// Stand-in for the ad SDK (not served here): a banner ad, a blank view that loads nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context, String placementId, BannerType type) {
        super(context);
    }

    public void load() {
    }

    public void destroy() {
    }
}
