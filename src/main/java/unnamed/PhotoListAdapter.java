/*
 * Backs a photo list. Each row is inflated from photo_row_item and filled with the name and bitmap
 * of the ImageItem at its position. A click on a row goes to MoreAppsItemClickListener with that
 * position. The caller's list is stored by reference, so getCount reflects later changes to it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.alert.mirrorphoto.R;
import java.util.ArrayList;

public class PhotoListAdapter extends BaseAdapter{
    //Declaring variables
    Context context;
    /**
     * Static, so all instances share it and the most recently constructed adapter's inflater is
     * used.
     */
    private static LayoutInflater inflater=null;
    ArrayList items = new ArrayList();

    //Creating a constructor
    public PhotoListAdapter(Activity mainActivity,ArrayList imageItems) {


        context = mainActivity;
        items =imageItems;

        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }




    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ImageItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder= new ViewHolder(this);
       // convertView is ignored, so a new row is inflated on every call. The null root means the
       // parent's layout params are not applied.
       final View rowView=inflater.inflate(R.layout.photo_row_item, null);
        viewHolder.title= rowView.findViewById(R.id.photo_name);
        viewHolder.thumbnail= rowView.findViewById(R.id.img_thumnail);

        // Items are untyped; an element that is not an ImageItem throws ClassCastException here.
        viewHolder.title.setText(((ImageItem)items.get(position)).getName());
        viewHolder.thumbnail.setImageBitmap(((ImageItem)items.get(position)).getBitmap());

        // A fresh listener is attached per row, carrying this row's position.
        rowView.setOnClickListener(new MoreAppsItemClickListener(this,position));


        return rowView;
    }

}
