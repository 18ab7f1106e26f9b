package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Compares two {@code Size}s based on their areas.
 */
class SizeComparator
    implements Comparator {

    @Override
    public int compare ( Object lhs , Object rhs ) {
        // This is a raw Comparator, so an argument that is not a Size throws ClassCastException.
        return compareSizes ( (Size) lhs, (Size) rhs );
    }

    /**
     * Orders by area only. For example, 1600x900 and 1200x1200 both give 1,440,000 and compare as
     * equal.
     */
    public int compareSizes ( Size lhs , Size rhs ) {
        // We cast here to ensure the multiplications won't overflow
        return Long.signum ( (long) lhs.getWidth() * lhs.getHeight() -
                             (long) rhs.getWidth() * rhs.getHeight() );
    }
}
