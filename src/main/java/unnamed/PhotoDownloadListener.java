/*
 * Ties one slot of PhotoPageFragment.downloadTasks to its fragment. onResult starts a new download
 * for the same position. onLoaded makes the grid adapter redraw, so the loaded item appears in its
 * cell.
 */
package unnamed;

class PhotoDownloadListener implements DownloadListener {

    final int position;
    final PhotoPageFragment fragment;

    PhotoDownloadListener ( PhotoPageFragment fragment, int position ) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult ( DownloadTask task, DownloadResult result ) {
        fragment.startDownload ( position );
    }

    @Override
    public void onLoaded ( DownloadTask task ) {
        fragment.adapter.notifyDataSetChanged ();
    }

    @Override
    public void onClicked ( DownloadTask task ) {

    }
}
