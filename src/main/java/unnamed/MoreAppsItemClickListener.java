package unnamed;

import android.view.View;

/**
 * Opens the store page of the app in a row of the "more apps" dialog.
 */
public class MoreAppsItemClickListener implements View.OnClickListener {
    final PhotoListAdapter adapter;
    final int position;

    public MoreAppsItemClickListener(PhotoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        StoreLink.open(adapter.context, ((ImageItem) adapter.items.get(position)).getPath());
    }
}
