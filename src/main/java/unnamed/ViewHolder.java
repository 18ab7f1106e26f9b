/*
 * Holds a row's title and thumbnail views along with the adapter that created it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    final PhotoListAdapter adapter;

    TextView title ;
    ImageView thumbnail;


    public ViewHolder(PhotoListAdapter photoListAdapter) {
        adapter=photoListAdapter;

    }
}
