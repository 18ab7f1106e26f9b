package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started last when the app exits: it finishes at once, so the task is left empty.
 */
public class ExitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
