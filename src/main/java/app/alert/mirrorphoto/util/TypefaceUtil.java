/*
 * A TextView whose three constructors each store the context and then load the light font file
 * under fonts/ in the app assets as its typeface.
 */
package app.alert.mirrorphoto.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 프록시마노바 라이트로 글꼴을 변경합니다.
 *
 */
public class TypefaceUtil extends TextView {

    /**
     * Kept so applyFont can reach the assets, and set before applyFont runs in each constructor.
     */
    Context context;

    public TypefaceUtil(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        this.context = context;

        applyFont();

    }

    public TypefaceUtil(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        applyFont();

    }

    public TypefaceUtil(Context context) {

        super(context);

        this.context = context;

        applyFont();

    }


    /**
     * 글꼴 적용
     */
    private void applyFont() {
        // Each new instance builds its own Typeface from the asset file.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/ProximaNova-Light.ttf");
        setTypeface(myTypeface);
    }
}
