/*
 * Wraps a native blur intrinsic. create checks the element type, builds the native script and sets
 * a default radius of 5. Callers then set the input allocation and call forEach with an output
 * allocation.
 */
package unnamed;

import android.os.Build;
import android.support.v8.renderscript.*;

public class ScriptIntrinsicBlur extends ScriptIntrinsicBase {
    private Allocation input;
    private final float[] mValues = new float[9];

    protected ScriptIntrinsicBlur(long id, RenderScript rs) {
        super(id, rs);
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
        if (!e.isCompatible(Element.U8_4(rs)) && !e.isCompatible(Element.U8(rs))) {
            throw new RsIllegalArgumentException("Unsuported element type.");
        }
        // compat is true only when native RenderScript is in use on an SDK below KitKat. The same
        // flag goes to the native create call and to setIncSupp.
        boolean compat = rs.isUseNative() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        long id = rs.nScriptIntrinsicCreate(5, e.getID(rs), compat);
        ScriptIntrinsicBlur si = new ScriptIntrinsicBlur(id, rs);
        si.setIncSupp(compat);
        si.setRadius(5f);
        return si;
    }

    public void setInput(Allocation ain) {
        this.input = ain;
        // Script variable slot 1 holds the input allocation and slot 0 holds the radius.
        setVar(1, ain);
    }

    public void setRadius(float radius) {
        // Only 0 < radius <= 25 is accepted. For example, 25 passes, while 0 and 25.5 throw.
        if ((radius <= 0) || (radius > 25.0f)) {
            throw new RsIllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        setVar(0, radius);
    }

    public void forEach(Allocation aout) {
        // Runs kernel slot 0 with no input allocation argument, so the input comes only from
        // setInput.
        forEach(0, null, aout, null);
    }
}
