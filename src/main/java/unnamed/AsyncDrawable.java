package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * The placeholder shown while a thumbnail loads; it remembers the task loading it.
 */
class AsyncDrawable extends BitmapDrawable {
    private final WeakReference<ImageLoadTask> taskReference;

    AsyncDrawable(GridAdapter adapter, Resources resources, Bitmap placeholder, ImageLoadTask task) {
        super(resources, placeholder);
        this.taskReference = new WeakReference<ImageLoadTask>(task);
    }

    ImageLoadTask getTask() {
        return this.taskReference.get();
    }
}
