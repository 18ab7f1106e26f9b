package android.support.v8.renderscript;

/**
 * Stand-in for RenderScript's illegal-argument exception.
 */
public class RsIllegalArgumentException extends RsRuntimeException {
    public RsIllegalArgumentException(String message) {
        super(message);
    }
}
