package unnamed;

/**
 * Told each time a watched view's visibility changes.
 */
public interface VisibilityListener {
    void onVisibilityChanged(VisibilityInfo visibilityInfo);
}
