package unnamed;

import android.content.Context;

/**
 * Sizes for the bitmaps the editors work on, bounded by the memory the app may use.
 */
public class ImageUtils {
    /**
     * The longest side, at most upperLimit, at which count ARGB bitmaps (4 bytes a pixel) fit in
     * a third of the memory the app may use.
     */
    public static int computeMaxSize(Context context, int count, float upperLimit) {
        long budget = Runtime.getRuntime().maxMemory() / 3 / Math.max(1, count);
        int side = (int) Math.sqrt(budget / 4.0);
        return Math.max(1, (int) Math.min(side, upperLimit));
    }

    public static float getMaxDimension(Context context, float upperLimit) {
        return computeMaxSize(context, 1, upperLimit);
    }

    /**
     * Frees what it can before a large photo is opened.
     */
    public static void prepareImage(Context context) {
        System.gc();
    }
}
