/*
 * Grid adapter that shows up to six ImageItem entries from the list it is given. Each appears as
 * an app_item row with the item's name, plus an icon that ImageLoader loads from the item's
 * getDescription() value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.alert.mirrorphoto.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    ArrayList items;
    private Context context;

    public ImageGridAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /**
     * With 10 items the grid shows 6; with 3 it shows 3.
     */
    public int getCount() {
        // At most six items are shown.
        return Math.min(6, this.items.size());
    }

    /**
     * getItem returns null and getItemId returns 0, so callers have only the position to go on.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;
        // A row is inflated only when none is recycled; either way it gets this item's text and
        // icon.
        if (convertView == null) {
            gridView = new View(this.context);
            gridView = layoutInflater.inflate(R.layout.app_item, null);
        } else {
            gridView = convertView;
        }
        ((TextView) gridView.findViewById(R.id.app_name_text)).setText(((ImageItem) this.items.get(position)).name);
        ImageLoader.with(this.context).load(((ImageItem) this.items.get(position)).getDescription()).into((ImageView) gridView.findViewById(R.id.img_app_icon));
        return gridView;
    }
}
