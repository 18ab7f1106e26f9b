// Stand-in for the ad SDK (not served here): a banner ad, a blank view of banner height that
// loads nothing.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {
    public BannerView(Context context, String placementId, BannerType type) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void load() {
    }

    public void destroy() {
    }
}
