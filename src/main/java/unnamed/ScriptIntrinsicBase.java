/*
 * Serves as a RenderScript script base whose constructor treats an id of 0 as a failed load and
 * throws RsRuntimeException.
 */
package unnamed;

import android.support.v8.renderscript.*;

public abstract class ScriptIntrinsicBase extends Script {
    ScriptIntrinsicBase(long id, RenderScript rs) {
        super(id, rs);
        if (id == 0) {
            throw new RsRuntimeException("Loading of ScriptIntrinsic failed.");
        }
    }
}
