package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Shows the activity's imagePath, where the image was saved, in a toast; it writes nothing itself.
 */
class FileSavedClickListener implements View.OnClickListener {
    final ShareAppAdapter adapter;

    FileSavedClickListener(ShareAppAdapter shareAppAdapter) {
        this.adapter = shareAppAdapter;
    }

    public void onClick(View v) {
        Toast.makeText(this.adapter.activity, "File saved at : " + this.adapter.activity.imagePath, Toast.LENGTH_LONG).show();
    }
}
