package android.support.v8.renderscript;

/**
 * Stand-in for RenderScript's runtime exception.
 */
public class RsRuntimeException extends RuntimeException {
    public RsRuntimeException(String message) {
        super(message);
    }
}
