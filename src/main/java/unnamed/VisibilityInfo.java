package unnamed;

/**
 * A reported visibility (View.VISIBLE, INVISIBLE or GONE).
 */
public interface VisibilityInfo {
    int getVisibility();
}
