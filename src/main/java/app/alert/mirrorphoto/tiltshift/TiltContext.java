package app.alert.mirrorphoto.tiltshift;

/**
 * Where the tilt-shift keeps the image sharp. Positions and sizes are fractions of the image:
 * LINEAR keeps a horizontal band of half-height size around centerY, RADIAL a circle of radius
 * size (of the shorter side) around (centerX, centerY). Everything else is drawn blurred.
 */
public class TiltContext {
    public enum TiltMode { NONE, LINEAR, RADIAL }

    public TiltMode tiltMode = TiltMode.NONE;
    public float centerX = 0.5f;
    public float centerY = 0.5f;
    public float size = 0.2f;
}
