package unnamed;

class PhotoRefreshListener implements RefreshListener {

    final PhotoPageFragment fragment;

    PhotoRefreshListener ( PhotoPageFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh () {
        // A new adapter re-queries MediaStore and replaces fragment.photoPaths, so new photos and
        // markers appear.
        fragment.gridView.setAdapter ( new PhotoAdapter ( fragment, fragment.getActivity () ) );
        fragment.refreshLayout.setRefreshing ( false );
    }
}
