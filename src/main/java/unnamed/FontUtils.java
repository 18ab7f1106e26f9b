package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads font assets once and keeps them by path.
 */
public class FontUtils {
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    /**
     * The typeface of the asset at path, or null when it cannot be loaded.
     */
    public static synchronized Typeface getTypeface(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                cache.put(path, typeface);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
