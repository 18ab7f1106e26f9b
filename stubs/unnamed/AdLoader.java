// Stand-in for the ad SDK (not served here): the ad-choices badge of a native ad, a blank view of
// badge size.
package unnamed;

import android.content.Context;
import android.view.View;

public class AdLoader extends View {
    public AdLoader(Context context, NativeAdData ad, boolean expandable) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }
}
