// Stand-in for the ad SDK (not served here): an ad that takes the click on its call to action.
package unnamed;

import android.widget.TextView;

public interface ActionHandler {
    void handle(TextView view);
}
