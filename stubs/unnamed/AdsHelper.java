// Stand-in for the billing service (not served here): the app is never bought, so ads stay on.
package unnamed;

import android.content.Context;

public class AdsHelper {
    public static boolean isPremium(Context context) {
        return false;
    }
}
