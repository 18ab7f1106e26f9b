/*
 * Handles taps on the photo grid. When photoPaths has entries, it loads the tapped path
 * center-cropped into the fragment's header image with ImageLoader. It also records that path as
 * PhotoPageFragment.selectedPhoto.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener  implements AdapterView.OnItemClickListener {

    final PhotoPageFragment fragment;

    PhotoClickListener ( PhotoPageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
        if ( ( fragment.photoPaths != null ) && !fragment.photoPaths.isEmpty () ) {
            ImageLoader.with ( fragment.getActivity () )
                        .load    ( (String) fragment.photoPaths.get ( position ) )
                        .centerCrop  ()
                        .into        ( fragment.headerImage );
        }
        // Tapping a marker slot stores the empty string here.
        PhotoPageFragment.selectedPhoto = (String) fragment.photoPaths.get ( position );
    }
}
