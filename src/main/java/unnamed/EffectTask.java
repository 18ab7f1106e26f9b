package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.tiltshift.TiltContext;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

/**
 * Renders EditActivity2.parameter onto a copy of the photo in the background, in the order of the
 * library's BlurAsyncTask (blur, tilt-shift, filter, colour adjustments, sharpen, light overlay,
 * texture, frame), then makes the result the workingBitmap and redraws the mirror view. A change
 * made while it ran, which runEffectTask does not start, is rendered next.
 */
public class EffectTask extends BaseAsyncTask {
    final EditActivity2 activity;
    final Parameter rendered = new Parameter();
    int renderedOverlay;

    public EffectTask(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        Parameter p = EditActivity2.parameter;
        rendered.set(p);
        renderedOverlay = Parameter.overlayIndex;
        Bitmap bitmap = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The blur is made at 40 % and drawn back over the whole photo.
        if (p.blurRadius > 0) {
            Bitmap small = Bitmap.createScaledBitmap(activity.sourceBitmap, Math.max(1, Math.round(w * 0.4f)),
                    Math.max(1, Math.round(h * 0.4f)), true).copy(Bitmap.Config.ARGB_8888, true);
            EffectFragment.functionToBlur(small, p.blurRadius);
            canvas.drawBitmap(small, null, new Rect(0, 0, w, h), paint);
            small.recycle();
        }
        if (p.tiltContext != null && p.tiltContext.tiltMode != TiltContext.TiltMode.NONE) {
            if (activity.blurredBitmap == null) activity.computeBlur();
            TiltShiftDrawer.draw(canvas, activity.blurredBitmap, w, h, p.tiltContext);
        }
        EffectFragment.applyFilter(p.selectedIndex, bitmap);
        if (p.brightness != 0 || p.contrast != 0 || p.getTemperature() != 0 || p.getSaturation() != 1
                || p.getTint() != 0 || p.vignette != 0 || p.highlight != 0) {
            EffectFragment.applyAdjustment(bitmap, p.brightness, p.contrast, p.getTemperature(),
                    p.getSaturation(), p.getTint(), p.vignette, p.highlight);
        }
        if (p.sharpen > 0) EffectFragment.sharpen6(bitmap, 18, p.sharpen);
        Bitmap overlay = EditActivity2.getOverlayBitmap(Parameter.overlayIndex);
        if (overlay != null) {
            EditActivity2.applyOverlayBlend(overlay, bitmap, EffectFragment.getOverlayMode(Parameter.overlayIndex));
            overlay.recycle();
        }
        activity.applyBlendLayer(bitmap, p.borderIndex, false);
        activity.applyOverlayLayer(bitmap, p.frameIndex, false);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Object result) {
        activity.workingBitmap = (Bitmap) result;
        if (activity.effectView != null) activity.effectView.postInvalidate();
        if (EditActivity2.parameter.isChanged(rendered) || Parameter.overlayIndex != renderedOverlay) {
            // Posted, so that this task no longer counts as running
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    activity.runEffectTask();
                }
            });
        }
    }
}
