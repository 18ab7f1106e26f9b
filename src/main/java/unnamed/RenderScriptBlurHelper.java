/*
 * Blurs a downscaled copy of a bitmap with RenderScript's ScriptIntrinsicBlur. initialize scales
 * the source to 40% with even sides, creates the context, script and allocations, binds the input
 * and recycles the scaled copy. Each blur call sets the radius, runs the script into the output
 * allocation and copies the result into outputBitmap, which is returned and reused on every call.
 * release destroys the context and allocations and nulls outputBitmap, so blur cannot be called
 * after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.support.v8.renderscript.*;
import android.util.Log;

public class RenderScriptBlurHelper {
  private static final String TAG = RenderScriptBlurHelper.class.getSimpleName();
  RenderScript renderScript;
  /**
   * Holds the last radius used; blur falls back to it for negative input.
   */
  private float radius = 0.1f;
  ScriptIntrinsicBlur blurScript;
  Bitmap outputBitmap;
  Allocation inputAllocation, outputAllocation;

  public RenderScriptBlurHelper(Context context, Bitmap sourceBitmap){
    initialize(context, sourceBitmap);
    // Matches the 14 the script is given in initialize.
    radius = 14f;
  }

  public void initialize(Context context, Bitmap sourceBitmap){
    Bitmap tempBitmap;
    int w = Math.round(sourceBitmap.getWidth() * 0.4f);
    int h = Math.round(sourceBitmap.getHeight() *0.4f);

    Log.e("TAG", "blur width "+w);
    Log.e("TAG", "blur height "+h);



    // Odd sides are bumped to even; for example, a 333-pixel width gives round(133.2) = 133, which
    // becomes 134.
    if(w%2==1) w+=1;
    if(h%2==1) h+=1;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {

      final BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();

      options.inDither = true;
      options.inScaled=false;//no scaling while decoding

      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      options.inPurgeable = true;

      tempBitmap = scaleBitmap(sourceBitmap, w, h, false);

    } else {
      tempBitmap = Bitmap.createScaledBitmap(sourceBitmap, w, h, false);
    }
    outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    renderScript = RenderScript.create(context);
    blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    inputAllocation = Allocation.createFromBitmap(renderScript, tempBitmap);
    outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
    blurScript.setRadius(14f);
    blurScript.setInput(inputAllocation);

    if(tempBitmap!=outputBitmap)tempBitmap.recycle();
  }

  public void release(){
    renderScript.destroy();
    outputBitmap.recycle();
    outputBitmap = null;

    outputAllocation.destroy();

    inputAllocation.destroy();
  }

  public Bitmap blur(float val){
    // The radius is clamped to the intrinsic's accepted range of (0, 25]. A value of 0 becomes
    // 0.1, a negative value reuses the previous radius, and anything above 25 becomes 25. For
    // example, blur(30) uses 25, and a following blur(-1) also uses 25.
    if(val==0) val = 0.1f;
    else if(val<0) val = radius;
    else if(val>25) val = 25;
    radius = val;
    blurScript.setRadius(radius);
    // The script reads the input allocation bound once in initialize, so each call blurs the
    // original scaled image, not the previous result.
    blurScript.forEach(outputAllocation);
    outputAllocation.copyTo(outputBitmap);
    return outputBitmap;
  }


  public static Bitmap scaleBitmap(Bitmap source, int sw, int sh, boolean filter) {
    Matrix matrix = new Matrix();
    matrix.setScale((float)sw / source.getWidth(), (float)sh / source.getHeight());
    Bitmap dest = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(dest);
    final Paint paint = new Paint();
    paint.setFilterBitmap(filter);
    canvas.drawBitmap(source, matrix, paint);
    return dest;
  }
}
