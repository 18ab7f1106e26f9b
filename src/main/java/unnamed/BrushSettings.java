package unnamed;

import android.content.Context;

/**
 * Brush settings of the sticker editor (size, alpha, blur). Kept but not used by any tool yet.
 */
public class BrushSettings {
    final Context context;
    int size;
    int alpha;
    int blur;

    public BrushSettings(Context context, int size, int alpha, int blur) {
        this.context = context;
        this.size = size;
        this.alpha = alpha;
        this.blur = blur;
    }
}
