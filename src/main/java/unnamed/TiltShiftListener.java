package unnamed;

import app.alert.mirrorphoto.tiltshift.TiltContext;

/**
 * Told when the tilt-shift screen is applied (with the chosen band) or cancelled.
 */
public interface TiltShiftListener {
    void onApply(TiltContext tiltContext);

    void onCancel();
}
