package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import app.alert.mirrorphoto.R;

// The GridAdapter handles grid functions for the GridView's
// tab display
public class GridAdapter extends BaseAdapter {
	
    LayoutInflater inflater;
    
    // The context of the GridAdapter
    Context context;
    
    /**
     * inSampleSize 2 set below decodes at half width and height, a quarter of the pixels, so
     * 200x200 becomes 100x100.
     */
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    Bitmap placeholder;
    StickerGroup[] items;
    
    GridView gridView;
    
    // Constructor for a grid with items
    public GridAdapter(Context context, StickerGroup[] items, GridView gridView) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView;
        // Decoded once and shared by every pending AsyncDrawable as the image shown while loading.
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.drawable_placeholder);
        this.context = context;
        
        decodeOptions.inSampleSize = 2;
        this.items = items;
    }
    
    // Returns the total number of items in the GridView
    @Override
    public int getCount() {
        // items must not be null, or this throws.
        return items.length;
    }

    // Returns the item at a given position
    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

 // Returns the StickerGroup at a given position
    public StickerGroup getItemAt(int position) {
        return items[position];
    }

    /**
     * Does not notify the grid. Callers follow it with notifyDataSetChanged(), as
     * StickerSetClickListener does.
     */
    public void setItems(StickerGroup[] items) {
        this.items = items;
    }
    
    // Returns the ID of a given position, which is the same as position
    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items are replaced.
        return position;
    }

    // Gets the View that should be used for each grid tab
    @SuppressLint("NewApi")
	@Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        StickerViewHolder holder;

        // Recycled views carry the previous row's holder and state. The star must therefore be set
        // in both directions below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.changer_item, null);
            holder = new StickerViewHolder();
            holder.image = convertView.findViewById(R.id.mask);
            
            holder.star = convertView.findViewById(R.id.star);
            convertView.setTag(holder);
            
        } else {
        	holder = (StickerViewHolder) convertView.getTag();
        }
        loadImage(position, holder.image, items[position].resourceId);
        
        // The star marks selected items
        if(items[position].selectedCount > 0){
        	// Visibility is changed only between VISIBLE and INVISIBLE. A star set to GONE stays
        	// GONE.
        	if(holder.star.getVisibility() == View.INVISIBLE){
        		holder.star.setVisibility(View.VISIBLE);
        	}
        } else {
    		if(holder.star.getVisibility() == View.VISIBLE){
    			holder.star.setVisibility(View.INVISIBLE);
        	}

        }
        return convertView;
    }
    
    /**
     * Starts an AsyncTask to load the image shown in the given ImageView
     * @param id The id of the image to be loaded
     * @param imageView The ImageView to display the image
     * @param resId The drawable resource the load task decodes
     */
    public void loadImage(long id, ImageView imageView, int resId) {
        if (isLoadNeeded(id, imageView)) {
            ImageLoadTask task = new ImageLoadTask(this, imageView, context.getResources(), resId);
            // The AsyncDrawable links the view to its task, so getLoadTask can find the task on a
            // later bind. It is set before execute().
            AsyncDrawable downloadedDrawable =
                    new AsyncDrawable(this, context.getResources(), placeholder, task);
            imageView.setImageDrawable(downloadedDrawable);
            task.execute(id);
        }
    }

    /**
     * Checks if a new load is needed, cancelling another task for the view
     * that loads a different id
     * @param id The id of the image to be loaded
     * @param imageView The ImageView to display the image
     * @return True if a new load is needed, false if the same id is already loading
     */
    public static boolean isLoadNeeded(long id, ImageView imageView) {
        ImageLoadTask task = getLoadTask(imageView);
        if (task == null) {
            return true;
        }

        long taskID = task.id;
        // A task with id 0 is always cancelled and restarted. A task with the same nonzero id is
        // left running.
        if ((taskID == 0) || (taskID != id)) {
            task.cancel(true);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Gets the current AsyncTask assigned to the specified ImageView
     * @param imageView The ImageView to display the image
     * @return The current image load task being processed for this view
     */
    static ImageLoadTask getLoadTask(ImageView imageView) {
        // A null view, or a drawable that is not an AsyncDrawable, means no task is pending.
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable downloadedDrawable = (AsyncDrawable) drawable;
                return downloadedDrawable.getTask();
            }
        }
        return null;
    }
    
}
