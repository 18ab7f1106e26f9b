package android.support.v8.renderscript;

/**
 * Stand-in for the RenderScript support library (not served, and native RenderScript does not run
 * under Robolectric): the base of every RenderScript object, an id and its context.
 */
public class BaseObj {
    long id;
    RenderScript rs;

    public BaseObj(long id, RenderScript rs) {
        this.id = id;
        this.rs = rs;
    }

    public long getID(RenderScript rs) {
        return id;
    }

    public void destroy() {
        id = 0;
    }
}
