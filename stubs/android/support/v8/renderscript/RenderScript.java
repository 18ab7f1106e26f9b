package android.support.v8.renderscript;

import android.content.Context;

/**
 * Stand-in for the RenderScript support library's context: hands out object ids; the scripts run
 * on the CPU in this package.
 */
public class RenderScript {
    long nextId = 1;

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public boolean isUseNative() {
        return false;
    }

    public long nScriptIntrinsicCreate(int id, long elementId, boolean compat) {
        return nextId++;
    }

    public long nTypeCreate(long elementId, int x, int y, int z, boolean mipmaps, boolean faces, int yuv) {
        return nextId++;
    }

    public void destroy() {
    }
}
