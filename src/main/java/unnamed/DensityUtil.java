/*
 * Scales dp by the display density and rounds; for example, 10 dp at density 2.75 gives 28 px.
 */
package unnamed;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
