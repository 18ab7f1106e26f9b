/*
 * Renders the effect fragment's current settings into its output bitmap on a background thread.
 * onPreExecute marks the fragment as processing and shows a progress dialog. doInBackground runs
 * renderEffects, which copies the source into outputBitmap, draws a downscaled blurred layer and
 * the tilt-shift pass over it, then calls applyToBitmap for the remaining effects. onPostExecute
 * clears the flag, dismisses the dialog and passes outputBitmap to the fragment's bitmap callback.
 * The blurred layer is cached in cachedBitmap and keyed by cachedRadius, so renders that keep the
 * same radius reuse it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

import app.alert.mirrorphoto.tiltshift.TiltContext;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

public class BlurAsyncTask extends BaseAsyncTask {

  // CLASS VARIABLES
  // ==============================================================================================

  final EffectFragment fragment;
  ProgressDialog progressDialog;
  Bitmap cachedBitmap;
  Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
  Matrix matrix = new Matrix();
  /**
   * renderEffects only asks for radii above 0, so this -1 never matches there and the first
   * request always computes a blur.
   */
  int cachedRadius = -1;

  // CONSTRUCTOR
  // ==============================================================================================

  public BlurAsyncTask(EffectFragment effectFragment) {
    super();
    this.fragment = effectFragment;
  }

  // METHODS
  // ==============================================================================================

  @Override
  protected void onPreExecute() {
    // The flag stays true for the whole render and is cleared only in finishProcessing.
    fragment.processing = true;

    // A failure to create or show the dialog is swallowed so rendering still goes ahead;
    // finishProcessing likewise swallows a failing dismiss, including the NullPointerException
    // when no dialog was created.
    try {
      progressDialog = new ProgressDialog(EffectFragment.context);
      progressDialog.show();
    } catch (Exception ex) {
    }
  }

  @Override
  protected Object doInBackground(Object[] params) {
    // The cast requires the task to be executed with a Void[] argument array, otherwise it throws
    // ClassCastException.
    return renderEffects((Void[]) params);
  }

  @Override
  protected void onPostExecute(Object o) {
    // renderEffects always returns null, so o is null here and the cast to Void cannot fail.
    finishProcessing((Void) o);
  }

  protected Void renderEffects(Void... params) {
    // The first render allocates a mutable ARGB_8888 copy of the source; later renders reuse that
    // bitmap and overwrite it by drawing the source at the origin, so no new bitmap is allocated
    // per render.
    if (fragment.outputBitmap==null) fragment.outputBitmap = EffectFragment.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
    else {
      Canvas _canvas = new Canvas(fragment.outputBitmap);
      _canvas.drawBitmap(EffectFragment.sourceBitmap, 0, 0, new Paint());
    }

    Canvas canvas = new Canvas(fragment.outputBitmap);
    canvas.drawBitmap(EffectFragment.sourceBitmap, 0, 0, new Paint());

    // Only a positive radius adds the blur layer; with 0 the output keeps the plain source pixels.
    if (fragment.parameter.blurRadius > 0) {
      Bitmap blurred = getBlurredBitmap(fragment.parameter.blurRadius);
      Canvas blurCanvas = new Canvas(fragment.outputBitmap);
      matrix.reset();
      // The blur is computed at 40% size and scaled by 2.5 = 1 / 0.4 when drawn. For example, a
      // 1000-pixel-wide source yields a 400-pixel blur that is stretched back to 1000 pixels, and
      // the filtering paint smooths the enlargement.
      matrix.postScale(2.5f, 2.5f);
      blurCanvas.drawBitmap(blurred, matrix, paint);
    }

    // The tilt blur bitmap is built lazily, only when a tilt mode other than NONE is active and no
    // such bitmap exists yet.
    if (fragment.parameter.tiltContext!=null && fragment.parameter.tiltContext.tiltMode!= TiltContext.TiltMode.NONE && fragment.tiltBlurBitmap==null) fragment.createTiltBlurBitmap();
    // Tilt-shift is drawn after the general blur, at the output's full size, and the fragment then
    // receives the result.
    if (fragment.parameter.tiltContext!=null && fragment.tiltBlurBitmap!=null && fragment.parameter.tiltContext.tiltMode!= TiltContext.TiltMode.NONE){
      TiltShiftDrawer.draw(canvas, fragment.tiltBlurBitmap, fragment.outputBitmap.getWidth(), fragment.outputBitmap.getHeight(), fragment.parameter.tiltContext);
      fragment.finishTiltShift(fragment.outputBitmap);
    }

    // The remaining effects work in place on the same bitmap.
    applyToBitmap(fragment.outputBitmap);

    return null;
  }

  /**
   * Applies the selected filter, color adjustments, sharpening, overlay, texture and frame in that
   * order, each step working on the previous step's pixels.
   */
  void applyToBitmap(Bitmap bitmap) {
    fragment.applyFilter(fragment.parameter.selectedIndex, bitmap);

    // Color adjustment runs only when some value differs from its neutral setting, which is 0 for
    // brightness, contrast, temperature, tint, vignette and highlight, and 1 for saturation.
    if (fragment.parameter.brightness != 0 || fragment.parameter.contrast!=0 || fragment.parameter.getTemperature()!=0 || fragment.parameter.getSaturation()!=1 || fragment.parameter.getTint()!=0 || fragment.parameter.vignette!=0 || fragment.parameter.highlight!=0) applyColorAdjustment(bitmap);

    // Sharpening runs only for a positive strength, and its duration is logged in milliseconds
    // (nanoseconds / 1,000,000).
    if(fragment.parameter.sharpen>0){
      long start = System.nanoTime();
      start = System.nanoTime();
      fragment.sharpen6(bitmap, 18,  fragment.parameter.sharpen);
      Log.e(fragment.TAG, "sharpen6  " + ((System.nanoTime()-start)/1000000f));
    }

    Bitmap overlay = fragment.getOverlayBitmap(Parameter.overlayIndex);
    if (overlay != null && !overlay.isRecycled()) {
      // Above GINGERBREAD_MR1 the overlay is always drawn with drawOverlay. On older levels,
      // applyOverlay is used only when the alpha for the overlay adapter's selected index is 0,
      // and drawOverlay is used otherwise.
      if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) fragment.drawOverlay(overlay, bitmap, fragment.getOverlayAlpha(Parameter.overlayIndex));
      else {
        if (fragment.getOverlayAlpha(fragment.overlayAdapter.getSelectedIndex())==0) fragment.applyOverlay(overlay, bitmap, fragment.getOverlayAlpha(Parameter.overlayIndex));
        else fragment.drawOverlay(overlay, bitmap, fragment.getOverlayAlpha(Parameter.overlayIndex));
      }
    }


    fragment.applyTexture(bitmap, fragment.parameter.borderIndex, false);

    // A frame from the list is applied only when no custom frame is set.
    if (fragment.customFrame==null) fragment.applyFrame(bitmap, fragment.parameter.frameIndex, false);

    Canvas c = new Canvas(bitmap);
    if (fragment.parameter.selectedIndex < 2) c.drawBitmap(bitmap, 0, 0, new Paint());
  }

  /**
   * Returns the blurred small copy, reusing cachedBitmap when the radius matches. Otherwise the
   * first call allocates the small bitmap, and later calls redraw the source into it before
   * blurring again. The same instance is returned every time, so a later call overwrites what an
   * earlier caller received.
   */
  public Bitmap getBlurredBitmap(int radius){
    if(cachedRadius == radius && cachedBitmap!=null){

    } else {
      if(cachedBitmap == null) {

        int w = Math.round(EffectFragment.sourceBitmap.getWidth() * 0.4f);
        int h = Math.round(EffectFragment.sourceBitmap.getHeight() * 0.4f);

        // Odd sides are bumped to even. For example, a 333 x 501 source gives round(133.2) = 133,
        // which becomes 134, and round(200.4) = 200, so the result is 134 x 200.
        if (w % 2 == 1) w += 1;
        if (h % 2 == 1) h += 1;

        // Below HONEYCOMB_MR1 the downscale goes through CpuBlurHelper.scaleBitmap; newer levels
        // use Bitmap.createScaledBitmap, and both scale without filtering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
          final BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
          options.inDither = true;
          options.inScaled = false;//no scaling while decoding

          options.inPreferredConfig = Bitmap.Config.ARGB_8888;
          options.inPurgeable = true;
          cachedBitmap = CpuBlurHelper.scaleBitmap(EffectFragment.sourceBitmap, w, h, false);
        } else {
          cachedBitmap = Bitmap.createScaledBitmap(EffectFragment.sourceBitmap, w, h, false);
        }
      } else {
        // Fresh source pixels are drawn at 0.4 scale over the old result, so the new blur starts
        // from the original image instead of blurring an already blurred one.
        Canvas canvas = new Canvas(cachedBitmap);
        matrix.reset();
        matrix.postScale(0.4f, 0.4f);
        canvas.drawBitmap(EffectFragment.sourceBitmap, matrix, paint);
      }
      EffectFragment.functionToBlur(cachedBitmap, radius);
      // The radius is recorded only after functionToBlur returns, so a throw leaves the cache
      // marked as stale.
      cachedRadius = radius;
    }
    return cachedBitmap;
  }

  void applyColorAdjustment(Bitmap bitmap) {
    // All seven adjustment values go to the fragment in a single call, after the tint is logged.
    Log.e(fragment.TAG, " tint = " + fragment.parameter.getTint());

    fragment.applyAdjustment(bitmap, fragment.parameter.brightness, fragment.parameter.contrast,fragment.parameter.getTemperature(), fragment.parameter.getSaturation(), fragment.parameter.getTint(), fragment.parameter.vignette, fragment.parameter.highlight);
  }

  protected void finishProcessing(Void result) {
    fragment.processing = false;

    try {
      progressDialog.dismiss();
    } catch (Exception ex) {
    }

    // The callback receives the fragment's shared output bitmap, which the next render overwrites
    // in place.
    fragment.bitmapCallback.onBitmapReady(fragment.outputBitmap);
  }
}
