// Stand-in for the ad SDK (not served here): the view that shows a native ad's cover, a blank view.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.NativeAdData;

public class MediaView extends View {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdData ad) {
    }
}
