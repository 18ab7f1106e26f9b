package unnamed;

import android.view.View;

/**
 * Opens the store page of the app in a row of the "more apps" dialog.
 */
public class ItemClickListener2 implements View.OnClickListener {
    final PhotoListAdapter adapter;
    final int position;

    public ItemClickListener2(PhotoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        StoreLink.open(adapter.context, ((ImageItem) adapter.items.get(position)).getPath());
    }
}
