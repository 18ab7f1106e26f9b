package com.lyrebirdstudio.lyrebirdlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alert.mirrorphoto.activity.EditActivity2;

import unnamed.BitmapCallback;
import unnamed.BlurAsyncTask;
import unnamed.BorderAdapter;

/**
 * The effect library's fragment. The editor uses its static image helpers (blur, sharpen, filters,
 * colour adjustments) and the shared photo and thumbnails; the fragment itself is a thin shell
 * that renders through BlurAsyncTask.
 */
public class EffectFragment extends Fragment {
    public static final String TAG = "EffectFragment";
    public static Context context;
    /** The photo being edited, and its size. */
    public static Bitmap sourceBitmap;
    public static int width;
    public static int height;
    /** One thumbnail of the photo per filter; [0] is the plain photo. */
    public static Bitmap[] thumbnailBitmaps;

    /** Colour matrices of the filters; index 0 is no filter. */
    static final float[][] FILTERS = {
            null,
            {.33f, .59f, .11f, 0, 0, .33f, .59f, .11f, 0, 0, .33f, .59f, .11f, 0, 0, 0, 0, 0, 1, 0},
            {.39f, .77f, .19f, 0, 0, .35f, .69f, .17f, 0, 0, .27f, .53f, .13f, 0, 0, 0, 0, 0, 1, 0},
            {.8f, 0, 0, 0, 0, 0, .9f, 0, 0, 10, 0, 0, 1.2f, 0, 30, 0, 0, 0, 1, 0},
            {1.2f, 0, 0, 0, 20, 0, 1, 0, 0, 10, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};
    public static final int FILTER_COUNT = FILTERS.length;

    public boolean processing;
    public Bitmap outputBitmap;
    public Bitmap tiltBlurBitmap;
    public Bitmap customFrame;
    public Parameter parameter = new Parameter();
    public BitmapCallback bitmapCallback;
    public TextView seekBarValueText;
    public LinearLayout.LayoutParams seekBarValueParams;
    public Rect textBounds = new Rect();
    public MenuController menuController;
    public Fragment tiltShiftFragment;
    public BorderAdapter filterAdapter = new BorderAdapter();
    public BorderAdapter frameAdapter = new BorderAdapter();
    public BorderAdapter overlayAdapter = new BorderAdapter();
    public BorderAdapter textureAdapter = new BorderAdapter();

    /** The library's bottom menu; only its enabled state is used. */
    public static class MenuController {
        public boolean active = true;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }

    public void setBitmapCallback(BitmapCallback callback) {
        bitmapCallback = callback;
    }

    /** Called (with false) only by the editor's unused showEffectFragment; its use is not shown. */
    public void a(boolean flag) {
    }

    /** Called (with 0) only by the editor's unused showEffectFragment; its use is not shown. */
    public void a(int index) {
    }

    public void refreshImage() {
        new BlurAsyncTask(this).executeTask();
    }

    public void createTiltBlurBitmap() {
        tiltBlurBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        functionToBlur(tiltBlurBitmap, 8);
    }

    /** Nothing is left to do once TiltShiftDrawer has drawn into the output. */
    public void finishTiltShift(Bitmap bitmap) {
    }

    public void onTiltShiftClosed() {
        tiltShiftFragment = null;
        refreshImage();
    }

    public static void cancelTiltShift(EffectFragment fragment) {
        if (fragment.tiltShiftFragment != null) {
            fragment.getFragmentManager().beginTransaction().remove(fragment.tiltShiftFragment).commit();
        }
    }

    public void onLockedItemClicked() {
    }

    public void onFreeItemClicked() {
        refreshImage();
    }

    public Bitmap getOverlayBitmap(int index) {
        return EditActivity2.getOverlayBitmap(index);
    }

    public int getOverlayAlpha(int index) {
        return 255;
    }

    public void drawOverlay(Bitmap overlay, Bitmap bitmap, int alpha) {
        EditActivity2.applyOverlayBlend(overlay, bitmap, getOverlayMode(Parameter.overlayIndex));
    }

    public void applyOverlay(Bitmap overlay, Bitmap bitmap, int alpha) {
        EditActivity2.applyOverlayBlend(overlay, bitmap, 2);
    }

    public void applyTexture(Bitmap bitmap, int index, boolean isLegacy) {
        ((EditActivity2) getActivity()).applyBlendLayer(bitmap, index, isLegacy);
    }

    public void applyFrame(Bitmap bitmap, int index, boolean isLegacy) {
        ((EditActivity2) getActivity()).applyOverlayLayer(bitmap, index, isLegacy);
    }

    /** Blend kind of light overlay i for EditActivity2.applyOverlayBlend: 0 overlay, 1 screen, 2 over. */
    public static int getOverlayMode(int index) {
        return index % 3;
    }

    /** Applies filter index (0 = none) to the mutable bitmap in place. */
    public static void applyFilter(int index, Bitmap bitmap) {
        if (index <= 0 || index >= FILTERS.length) return;
        applyPixels(bitmap, FILTERS[index], 0, 0);
    }

    /**
     * Applies the colour adjustments in place. Centred values are -50..50 (0 neutral), saturation
     * a factor (1 neutral), vignette 0..100.
     */
    public static void applyAdjustment(Bitmap bitmap, int brightness, int contrast, int temperature,
                                       float saturation, int tint, int vignette, int highlight) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        float c = 1 + contrast / 50f;
        float t = 128 * (1 - c) + brightness * 2;
        cm.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, t + temperature, 0, c, 0, 0, t - tint,
                0, 0, c, 0, t - temperature, 0, 0, 0, 1, 0}));
        applyPixels(bitmap, cm.getArray(), highlight, vignette);
    }

    /** One pass over the pixels: colour matrix, then highlight lift and vignette darkening. */
    static void applyPixels(Bitmap bitmap, float[] m, int highlight, int vignette) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        float cx = w / 2f, cy = h / 2f, dmax = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pix[y * w + x];
                float r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                float[] o = {m[0] * r + m[1] * g + m[2] * b + m[4], m[5] * r + m[6] * g + m[7] * b + m[9],
                        m[10] * r + m[11] * g + m[12] * b + m[14]};
                float v = vignette == 0 ? 1 : 1 - vignette / 100f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / dmax;
                for (int k = 0; k < 3; k++) {
                    float q = Math.min(255, Math.max(0, o[k]));
                    q = (q + highlight * 2 * (q / 255) * (q / 255)) * v;
                    o[k] = Math.min(255, Math.max(0, q));
                }
                pix[y * w + x] = (p & 0xff000000) | (int) o[0] << 16 | (int) o[1] << 8 | (int) o[2];
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    /**
     * Sharpens the mutable bitmap in place: each pixel moves away from the mean of its four
     * neighbours by amount * weight / 6.
     */
    public static void sharpen6(Bitmap bitmap, int weight, float amount) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] in = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = in.clone();
        float f = amount * weight / 6f;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x, p = in[i], res = p & 0xff000000;
                for (int s = 0; s <= 16; s += 8) {
                    int n = ((in[i - 1] >> s) & 255) + ((in[i + 1] >> s) & 255)
                            + ((in[i - w] >> s) & 255) + ((in[i + w] >> s) & 255);
                    int c = (p >> s) & 255;
                    res |= Math.min(255, Math.max(0, Math.round(c + f * (c - n / 4f)))) << s;
                }
                out[i] = res;
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    /**
     * Blurs the bitmap in place on the CPU: three box passes each way, close to a gaussian of the
     * given radius. The bitmap must be mutable.
     */
    public static void functionToBlur(Bitmap bitmap, int radius) {
        if (radius < 1) return;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int r = Math.max(1, radius / 2);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, r, true);
            boxBlur(tmp, pix, w, h, r, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
    }

    /** One box pass of radius r along rows (horizontal) or columns, edges clamped. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int div = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = horizontal ? l * w : l;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + Math.min(Math.max(i, 0), len - 1) * step];
                sa += c >>> 24; sr += (c >> 16) & 255; sg += (c >> 8) & 255; sb += c & 255;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (sa / div) << 24 | (sr / div) << 16 | (sg / div) << 8 | (sb / div);
                int c1 = in[base + Math.min(i + r + 1, len - 1) * step];
                int c0 = in[base + Math.max(i - r, 0) * step];
                sa += (c1 >>> 24) - (c0 >>> 24);
                sr += ((c1 >> 16) & 255) - ((c0 >> 16) & 255);
                sg += ((c1 >> 8) & 255) - ((c0 >> 8) & 255);
                sb += (c1 & 255) - (c0 & 255);
            }
        }
    }
}
