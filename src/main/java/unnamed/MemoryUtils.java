package unnamed;

import android.util.Log;

/**
 * Memory hint before a large decode: logs what is free and asks for a collection when little is.
 */
public class MemoryUtils {
    public static void check() {
        long available = EffectResources.getAvailableSize();
        Log.w("MemoryUtils", "available " + available);
        if (available < 1.024E7) {
            System.gc();
        }
    }
}
