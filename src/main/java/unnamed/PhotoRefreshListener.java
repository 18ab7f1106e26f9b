/*
 * Handles pull-to-refresh on the photo grid. It sets a new PhotoAdapter, whose constructor queries
 * the gallery again into photoPaths, and then stops the refresh spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

class PhotoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PhotoPageFragment fragment;

    PhotoRefreshListener ( PhotoPageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh () {
        fragment.gridView.setAdapter ( new PhotoAdapter ( fragment, fragment.getActivity () ) );
        fragment.refreshLayout.setRefreshing ( false );
    }
}
