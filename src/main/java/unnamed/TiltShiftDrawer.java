/*
 * Paints a blurred bitmap, stretched to w x h, outside a sharp band or circle given as fractions
 * in TiltContext; a null context or NONE mode draws nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import app.alert.mirrorphoto.tiltshift.TiltContext;

/**
 * Draws the blurred image, stretched to w x h, everywhere outside the tilt context's sharp area.
 */
public class TiltShiftDrawer {
    public static void draw(Canvas canvas, Bitmap blurred, int w, int h, TiltContext ctx) {
        if (ctx == null || ctx.tiltMode == TiltContext.TiltMode.NONE) return;
        Path sharp = new Path();
        if (ctx.tiltMode == TiltContext.TiltMode.LINEAR) {
            // For example centerY 0.5, size 0.1 and h 1000 keep rows 400 to 600 sharp.
            sharp.addRect(0, (ctx.centerY - ctx.size) * h, w, (ctx.centerY + ctx.size) * h, Path.Direction.CW);
        } else {
            sharp.addCircle(ctx.centerX * w, ctx.centerY * h, ctx.size * Math.min(w, h), Path.Direction.CW);
        }
        canvas.save();
        // DIFFERENCE clips to everything outside the path.
        canvas.clipPath(sharp, Region.Op.DIFFERENCE);
        canvas.drawBitmap(blurred, null, new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.restore();
    }
}
