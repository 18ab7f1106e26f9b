// Stand-in for the ad SDK (not served here): the ad-choices badge of a native ad, a blank view.
package unnamed;

import android.content.Context;
import android.view.View;

public class AdLoader extends View {
    public AdLoader(Context context, NativeAdData ad, boolean expandable) {
        super(context);
    }
}
