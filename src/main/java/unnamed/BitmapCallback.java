/*
 * Single-method callback through which a finished bitmap is handed back to its receiver.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
  void onBitmapReady(Bitmap bitmap);
}
