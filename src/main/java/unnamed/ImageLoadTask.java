/*
 * Handles one thumbnail request: it decodes a drawable resource on a background thread with the
 * adapter's shared decode options. The result is set on the ImageView only if the view is still
 * alive and the adapter still maps it to this task.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Decodes one GridAdapter thumbnail off the UI thread (with the adapter's options) and shows it
 * if the view still waits for this task.
 */
class ImageLoadTask extends AsyncTask<Long, Void, Bitmap> {
    final GridAdapter adapter;
    /**
     * Weak, so a pending decode does not keep a discarded view alive.
     */
    final WeakReference<ImageView> imageViewReference;
    final Resources resources;
    final int resId;
    long id;

    ImageLoadTask(GridAdapter adapter, ImageView imageView, Resources resources, int resId) {
        this.adapter = adapter;
        this.imageViewReference = new WeakReference<ImageView>(imageView);
        this.resources = resources;
        this.resId = resId;
    }

    @Override
    protected Bitmap doInBackground(Long... params) {
        // The id is only stored; the decode depends on resId alone.
        this.id = params[0];
        return BitmapFactory.decodeResource(this.resources, this.resId, this.adapter.decodeOptions);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = this.imageViewReference.get();
        // The identity check drops the result once the view has been given a different task, so a
        // recycled view does not show an older image.
        if (!isCancelled() && bitmap != null && imageView != null && GridAdapter.getLoadTask(imageView) == this) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
