/*
 * Receives a finished bitmap, stores it as the activity's working bitmap when it is non-null, and
 * requests a redraw of the effect view.
 */
package unnamed;

import android.graphics.Bitmap;

import app.alert.mirrorphoto.activity.EditActivity2;

public class BitmapResultCallback implements BitmapCallback {
    final EditActivity2 activity;

    public BitmapResultCallback(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (bitmap != null) {
            activity.workingBitmap = bitmap;
        }
        // The redraw is requested even when bitmap is null, and workingBitmap then keeps its
        // previous value. Unlike invalidate, postInvalidate may be called from a background
        // thread.
        activity.effectView.postInvalidate();
    }
}
