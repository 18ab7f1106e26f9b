/*
 * Supplies the cells of a PhotoPageFragment's grid. The constructor reads each image path from
 * MediaStore into the fragment's photoPaths. While a network is available, it also inserts an
 * empty-string marker at each index listed in PhotoPageFragment.selectedIds. getView shows a path
 * through ImageLoader. For a marker, it shows the NativeAdData held in
 * PhotoPageFragment.downloadTasks at that position and moves that slot's AdLoader into the cell.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

class PhotoAdapter extends BaseAdapter {

    final PhotoPageFragment fragment;

    private Activity activity;
    LayoutInflater inflater;
    private DisplayMetrics metrics;

    public PhotoAdapter ( PhotoPageFragment fragment, Activity activity ) {
        this.fragment = fragment;
        this.activity = activity;
        // photoPaths is rebuilt on each construction, so a new adapter, such as the one
        // PhotoRefreshListener makes, sees the current gallery and connectivity.
        fragment.photoPaths = queryPhotoPaths ( this.activity );
        inflater = (LayoutInflater) this.activity.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
        metrics = new DisplayMetrics ();
    }

    @Override
    public int getCount () {
        return fragment.photoPaths.size ();
    }

    @Override
    public Object getItem (int position) {
        return Integer.valueOf ( position );
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call, so anything a slot must keep across redraws
        // lives in PhotoPageFragment's static arrays.
        View root = inflater.inflate(R.layout.item_image, null, false);
        final ImageView imageView = root.findViewById(R.id.grid_item);
        final MaterialProgressBar progressBar = root.findViewById(R.id.grid_item_progress);

        // A non-empty entry is a file path: the spinner is hidden, and the image loads
        // center-cropped with a placeholder.
        if ( !((String)fragment.photoPaths.get(position)).equals("") ) {
            progressBar.setVisibility ( View.GONE );
            imageView.setVisibility ( View.VISIBLE );

            ImageLoader.with ( this.activity )
                        .load(    ( (String)fragment.photoPaths.get(position) ) )
                        .placeholder ( R.drawable.photo_placeholder)
                        .centerCrop()
                        .into(imageView);
        } else {
            // An empty path marks a slot that shows a downloaded item instead of a local photo.
            progressBar.setVisibility(View.VISIBLE);
            // item_preview is inflated and added to downloadContainer; it holds the preview image
            // and, at child 0, the progress view.
            LinearLayout container = root.findViewById(R.id.downloadContainer);
            LinearLayout previewContainer = (LinearLayout) LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_preview, container, false);
            container.addView(previewContainer);

            ImageView preview = previewContainer.findViewById(R.id.preview);
            // A marker's position equals its slot number, so position indexes downloadTasks
            // directly; with no task at that slot, the spinner keeps showing.
            if (PhotoPageFragment.downloadTasks[position] != null) {
                // Until isAdLoaded returns true only the spinner shows; once it does, the icon is
                // loaded into the preview image.
                if (PhotoPageFragment.downloadTasks[position].isAdLoaded()) {
                    NativeAdData.downloadAndDisplayImage(PhotoPageFragment.downloadTasks[position].getIcon(), preview);
                    // The progress view is created once per slot and kept in the static array.
                    // Later calls for a running slot move it into the new cell.
                    if (PhotoPageFragment.progressViews[position] == null) {
                        PhotoPageFragment.progressViews[position] = new AdLoader(fragment.getActivity(), PhotoPageFragment.downloadTasks[position], true);
                        previewContainer.addView(PhotoPageFragment.progressViews[position], 0);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        ((ViewGroup) PhotoPageFragment.progressViews[position].getParent()).removeView(PhotoPageFragment.progressViews[position]);
                        // The removeView just above is required, because adding a view that still
                        // has a parent throws IllegalStateException.
                        previewContainer.addView(PhotoPageFragment.progressViews[position], 0);
                        progressBar.setVisibility(View.GONE);
                    }
                }

                PhotoPageFragment.downloadTasks[position].registerViewForInteraction(previewContainer);
            }
        }

        return root;
    }

    /**
     * Reads the DATA column of each row in the external images table, in the provider's default
     * order.
     */
    private ArrayList queryPhotoPaths (Activity activity) {
        ArrayList photoPaths = new ArrayList ();

        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] projection = { MediaStore.Images.Media.DATA,
                                      MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME };

        final Cursor cursor = activity.getContentResolver ().query ( contentUri,
                                                                    projection,
                                                                    null,
                                                                    null,
                                                                    null);

        // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from the
        // cursor.
        int columnDataIndex =
                cursor.getColumnIndexOrThrow( MediaStore.Images.Media.DATA );

        cursor.getColumnIndexOrThrow ( MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME );
        // nextIndex equals the index the next entry will get in photoPaths, and it advances for markers as
        // well as real paths.
        int nextIndex=0;
        while ( cursor.moveToNext () ) {

            String photoPath = cursor.getString (columnDataIndex);

            // nextIndex equals photoPaths.size() at this check, so a marker lands exactly at a
            // selected index. Example: with "0" and "5" selected and a network up, the list is
            // marker, rows 0 to 3, marker, row 4, so the markers sit at 0 and 5. Each row adds at
            // most one marker, so if 3 and 4 are both selected, 3 gets a marker and the photo then
            // takes index 4.
            if ( PhotoPageFragment.selectedIds.contains ( nextIndex + "" ) && isNetworkAvailable () ) {
                nextIndex++;
                photoPaths.add ( "" );
            }
            nextIndex++;
            photoPaths.add ( photoPath );

        }
        cursor.close ();

        return photoPaths;
    }

    /**
     * True only for an active network that is connected or connecting. Because of the &&
     * short-circuit, queryPhotoPaths calls it only for selected indexes.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) fragment.getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
