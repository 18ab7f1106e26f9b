/*
 * Passes any visibility value straight through to the given view.
 */
package unnamed;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {
    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
