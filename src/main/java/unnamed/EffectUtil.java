package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The mirror view. It draws the photo (or the rendered workingBitmap) mirrored by its mode into a
 * canvas of aspect ratio aspectX:aspectY, fitted to the view, with frameBitmap over
 * it once the effect strip has picked one.
 * <p>
 * The canvas is the largest centred part of the photo with that ratio, at the photo's resolution.
 * Each mode is a CropRegion in canvas pixels: its crop rect (photo pixels) is drawn unchanged into
 * previewRect, and copies of that part go to the other parts through the matrices. Modes: 0-3 one
 * half reflected onto the other (left, right, top, bottom); 4-7 one quadrant reflected into all
 * four (top-left, top-right, bottom-left, bottom-right); 8-11 as 0-3 with the copy turned 180
 * degrees; 12-15 one quadrant repeated into all four; 16-19 one half repeated (left, right, top,
 * bottom). Two-part modes use the 7-argument CropRegion (copy in thumbRect through transform),
 * four-part ones the 11-argument form (copies in thumbRect, selectionRect and outerRect through
 * transform, inverseTransform and displayMatrix). rotation holds the mode's family (mode / 4).
 */
public class EffectUtil extends View {
    final EditActivity2 activity;
    public boolean effectChanged;
    /** True while the mode's geometry must be rebuilt before the next draw. */
    public boolean dirty = true;
    public Bitmap frameBitmap;
    int mode;
    int screenWidth;
    int screenHeight;
    CropRegion region;
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public EffectUtil(EditActivity2 activity, Context context, int screenWidth, int screenHeight) {
        super(context);
        this.activity = activity;
        setSize(this, screenWidth, screenHeight, true);
    }

    public static void setMode(EffectUtil view, int mode) {
        view.mode = mode;
        view.dirty = true;
        view.postInvalidate();
    }

    /** Sets the space to fit into; rebuild asks for new geometry (after a new ratio). */
    public static void setSize(EffectUtil view, int screenWidth, int screenHeight, boolean rebuild) {
        view.screenWidth = screenWidth;
        view.screenHeight = screenHeight;
        if (rebuild) view.dirty = true;
        view.postInvalidate();
    }

    Bitmap image() {
        return activity.workingBitmap != null ? activity.workingBitmap : activity.sourceBitmap;
    }

    /** The CropRegion of mode for a photo of pw x ph and the ratio x:y. */
    static CropRegion buildRegion(int mode, int pw, int ph, float x, float y) {
        float w = pw, h = pw * y / x;
        if (h > ph) {
            h = ph;
            w = ph * x / y;
        }
        w = Math.round(w);
        h = Math.round(h);
        float ox = Math.round((pw - w) / 2), oy = Math.round((ph - h) / 2);
        int family = mode / 4, part = mode % 4;
        if (family == 1 || family == 3) {
            RectF[] q = new RectF[4];
            for (int i = 0; i < 4; i++) {
                q[i] = new RectF(i % 2 * w / 2, i / 2 * h / 2, (i % 2 + 1) * w / 2, (i / 2 + 1) * h / 2);
            }
            Matrix[] m = new Matrix[4];
            for (int k = 1; k < 4; k++) {
                m[k] = new Matrix();
                RectF target = q[part ^ k];
                if (family == 1) {
                    m[k].setScale(k == 2 ? 1 : -1, k == 1 ? 1 : -1, w / 2, h / 2);
                } else {
                    m[k].setTranslate(target.left - q[part].left, target.top - q[part].top);
                }
            }
            RectF crop = new RectF(q[part]);
            crop.offset(ox, oy);
            return new CropRegion(mode, crop, q[part], q[part ^ 1], q[part ^ 2], q[part ^ 3],
                    m[1], m[2], m[3], family, new RectF(0, 0, w, h));
        }
        boolean vertical = part >= 2;
        RectF first = vertical ? new RectF(0, 0, w, h / 2) : new RectF(0, 0, w / 2, h);
        RectF second = vertical ? new RectF(0, h / 2, w, h) : new RectF(w / 2, 0, w, h);
        if (part % 2 == 1) {
            RectF t = first;
            first = second;
            second = t;
        }
        Matrix m = new Matrix();
        if (family == 0) {
            m.setScale(vertical ? 1 : -1, vertical ? -1 : 1, w / 2, h / 2);
        } else if (family == 2) {
            m.setRotate(180, w / 2, h / 2);
        } else {
            m.setTranslate(second.left - first.left, second.top - first.top);
        }
        RectF crop = new RectF(first);
        crop.offset(ox, oy);
        return new CropRegion(mode, crop, first, second, m, family, new RectF(0, 0, w, h));
    }

    /** Draws the region's parts (in canvas pixels) and the frame over the whole canvas. */
    void drawComposition(Canvas canvas, Bitmap bitmap, CropRegion r) {
        Matrix base = new Matrix();
        base.setRectToRect(r.getCropRect(), r.previewRect, Matrix.ScaleToFit.FILL);
        drawPart(canvas, bitmap, base, r.previewRect);
        RectF[] parts = r.selectionRect == null ? new RectF[]{r.thumbRect}
                : new RectF[]{r.thumbRect, r.selectionRect, r.outerRect};
        Matrix[] copies = {r.transform, r.inverseTransform, r.displayMatrix};
        for (int i = 0; i < parts.length; i++) {
            Matrix m = new Matrix(base);
            m.postConcat(copies[i]);
            drawPart(canvas, bitmap, m, parts[i]);
        }
        if (effectChanged && frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, null, r.originalRect, paint);
        }
    }

    void drawPart(Canvas canvas, Bitmap bitmap, Matrix matrix, RectF clip) {
        canvas.save();
        canvas.clipRect(clip);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = image();
        if (bitmap == null || bitmap.isRecycled()) return;
        if (dirty || region == null) {
            region = buildRegion(mode, bitmap.getWidth(), bitmap.getHeight(), activity.aspectX, activity.aspectY);
            dirty = false;
        }
        RectF out = region.originalRect;
        int vw = getWidth() > 0 ? getWidth() : screenWidth;
        int vh = getHeight() > 0 ? getHeight() : screenHeight;
        float s = Math.min(vw / out.width(), vh / out.height());
        canvas.save();
        canvas.translate((vw - out.width() * s) / 2, (vh - out.height() * s) / 2);
        canvas.scale(s, s);
        drawComposition(canvas, bitmap, region);
        canvas.restore();
    }

    /**
     * Writes the composition as a JPEG into the app folder and returns its path: at the photo's
     * resolution when fullSize, else fitted to width x height.
     */
    public static String saveImage(EffectUtil view, boolean fullSize, int width, int height) {
        Bitmap bitmap = view.image();
        CropRegion r = buildRegion(view.mode, bitmap.getWidth(), bitmap.getHeight(),
                view.activity.aspectX, view.activity.aspectY);
        RectF out = r.originalRect;
        float s = fullSize ? 1 : Math.min(width / out.width(), height / out.height());
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(out.width() * s)),
                Math.max(1, Math.round(out.height() * s)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(s, s);
        view.drawComposition(canvas, bitmap, r);
        File dir = new File(Environment.getExternalStorageDirectory(), view.getContext().getString(R.string.folder));
        dir.mkdirs();
        File file = new File(dir, "mirror_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream os = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.close();
        } catch (Exception e) {
            Log.e("EffectUtil", "save failed", e);
        }
        result.recycle();
        return file.getAbsolutePath();
    }
}
