/*
 * Copies a bitmap's pixels into a Java int array; unlike RenderScript, copyTo never checks the
 * target bitmap's size or format.
 */
package android.support.v8.renderscript;

import android.graphics.Bitmap;

/**
 * Stand-in for a RenderScript allocation: a private ARGB copy of a bitmap's pixels.
 */
public class Allocation extends BaseObj {
    int width, height;
    int[] pixels;

    Allocation(RenderScript rs, Bitmap bitmap) {
        super(rs.nextId++, rs);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        return new Allocation(rs, bitmap);
    }

    public void copyTo(Bitmap bitmap) {
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
