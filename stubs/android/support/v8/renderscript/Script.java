package android.support.v8.renderscript;

/**
 * Stand-in for a RenderScript script. The only script in this app is the blur intrinsic (variable
 * 0 the radius, 1 the input), so forEach runs a gaussian blur of the input into the output on the
 * CPU.
 */
public class Script extends BaseObj {
    float radius = 5;
    Allocation input;

    protected Script(long id, RenderScript rs) {
        super(id, rs);
    }

    protected void setIncSupp(boolean incSupp) {
    }

    public void setVar(int index, float v) {
        if (index == 0) radius = v;
    }

    public void setVar(int index, BaseObj o) {
        if (index == 1) input = (Allocation) o;
    }

    protected void forEach(int slot, Allocation ain, Allocation aout, Object params) {
        int w = input.width, h = input.height;
        float sigma = 0.4f * radius + 0.6f;
        int r = (int) Math.ceil(2 * sigma);
        float[] k = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) sum += k[i + r] = (float) Math.exp(-i * i / (2 * sigma * sigma));
        for (int i = 0; i < k.length; i++) k[i] /= sum;
        int[] tmp = new int[w * h];
        pass(input.pixels, tmp, w, h, k, r, 1, 0);
        pass(tmp, aout.pixels, w, h, k, r, 0, 1);
    }

    /** One direction of the separable blur, edges clamped. */
    static void pass(int[] in, int[] out, int w, int h, float[] k, int r, int dx, int dy) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float[] acc = new float[4];
                for (int i = -r; i <= r; i++) {
                    int sx = Math.min(w - 1, Math.max(0, x + i * dx));
                    int sy = Math.min(h - 1, Math.max(0, y + i * dy));
                    int c = in[sy * w + sx];
                    for (int ch = 0; ch < 4; ch++) acc[ch] += k[i + r] * ((c >>> (24 - 8 * ch)) & 255);
                }
                int res = 0;
                for (int ch = 0; ch < 4; ch++) res |= Math.min(255, Math.round(acc[ch])) << (24 - 8 * ch);
                out[y * w + x] = res;
            }
        }
    }
}
