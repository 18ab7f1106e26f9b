/*
 * Comparator that orders Views by descending Z, so the view with the higher elevation sorts first.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

import java.util.Comparator;

public class ZOrderComparator implements Comparator {
    public int compareZ(View first, View second) {
        float z0 = ViewCompat.getZ(first);
        float z1 = ViewCompat.getZ(second);
        // Example: Z 4 against Z 2 returns -1, which puts the first view ahead; equal Z returns 0.
        return z0 > z1 ? -1 : z0 < z1 ? 1 : 0;
    }

    /**
     * Arguments that are not Views fail the cast.
     */
    public int compare(Object first, Object second) {
        return compareZ((View) first, (View) second);
    }
}
