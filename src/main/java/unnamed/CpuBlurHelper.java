/*
 * Blurs a bitmap on the CPU at 40% of its size and caches both the downscaled copy and the blurred
 * result. scaledBitmap is built once from the first source passed to blur and is not rebuilt for
 * later sources. Each new radius copies it into blurredBitmap and blurs that in place with
 * functionToBlur; a repeat call with the same radius returns the cached result. The static
 * scaleBitmap draws a source into a new ARGB_8888 bitmap of the requested size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class CpuBlurHelper {
  private static final String TAG = CpuBlurHelper.class.getSimpleName();
  int lastRadius = -1;
  Bitmap scaledBitmap;
  Bitmap blurredBitmap;
  Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
Matrix matrix = new Matrix();

  public Bitmap blur(Bitmap sourceBitmap, int radius){

    // Radii at or below 2 become 2, so blur(0) and blur(2) share one cached result.
    if(radius<=2) radius = 2;

    if(lastRadius==radius && blurredBitmap!=null){

    }else {
      if(scaledBitmap == null){
        int w = Math.round(sourceBitmap.getWidth() * 0.4f);
        int h = Math.round(sourceBitmap.getHeight() * 0.4f);

        if(w%2==1) w+=1;
        if(h%2==1) h+=1;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
          final BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
          options.inDither = true;
          options.inScaled = false;//no scaling while decoding

          options.inPreferredConfig = Bitmap.Config.ARGB_8888;
          options.inPurgeable = true;
          scaledBitmap = scaleBitmap(sourceBitmap, w, h, false);
        } else {
          scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, w, h, false);
        }
      }

      // blurredBitmap is refilled from scaledBitmap before every new blur, so blurs never stack on
      // an earlier result.
      if(blurredBitmap == null) blurredBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
      else {
        Canvas canvas = new Canvas(blurredBitmap);
        canvas.drawBitmap(scaledBitmap, 0, 0, paint);
      }
      EffectFragment.functionToBlur(blurredBitmap, radius);

      lastRadius = radius;
    }
    return blurredBitmap;
  }

  public int getLastRadius() { return lastRadius; }

  public static Bitmap scaleBitmap(Bitmap source, int sw, int sh, boolean filter) {
    Matrix matrix = new Matrix();
    // Each axis is scaled by target size over source size; for example, 1000 x 500 to 400 x 200
    // gives 0.4 by 0.4.
    matrix.setScale((float)sw / source.getWidth(), (float)sh / source.getHeight());
    Bitmap dest = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(dest);
    final Paint paint = new Paint();
    paint.setFilterBitmap(filter);
    canvas.drawBitmap(source, matrix, paint);
    return dest;
  }
}
