/*
 * Builds the photo page: a grid of device photos under a header image that shows the current pick.
 * onCreateView selects slot 0 and ten random slots, starts a NativeAdData download for each, and
 * then creates a PhotoAdapter, which fills photoPaths with markers at those slots. State shared
 * with the adapter and listeners lives in package fields and in 200-entry static arrays indexed by
 * slot.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import app.alert.mirrorphoto.R;

import java.util.ArrayList;
import java.util.Random;

public class PhotoPageFragment extends Fragment {

    /**
     * Path of the most recent pick, written here, by PhotoClickListener and by
     * PhotoDisplayRunnable.
     */
    public static String selectedPhoto = "";
    /**
     * Random picks are not checked against each other, so entries can repeat; this does not affect
     * the contains check in PhotoAdapter.
     */
    public static ArrayList selectedIds = new ArrayList();
    /**
     * Both arrays are indexed by slot and hold 200 entries, so every slot number must stay within
     * 0 to 199.
     */
    public static NativeAdData[] downloadTasks = new NativeAdData[200];
    public static AdLoader[] progressViews = new AdLoader[200];

    PhotoAdapter adapter;
    ImageView headerImage;
    GridView gridView;
    SwipeRefreshLayout refreshLayout;
    ArrayList photoPaths;
    int pageSize = 400;
    private int page;

    public static PhotoPageFragment newInstance (int page) {
        Bundle args = new Bundle ();
        args.putInt ( "ARG_PAGE" , page );

        PhotoPageFragment fragment = new PhotoPageFragment ();
        fragment.setArguments ( args );

        return fragment;
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        this.page = getArguments ().getInt ( "ARG_PAGE" );
    }

    @Override
    public View onCreateView (LayoutInflater inflater , ViewGroup container
                             , Bundle savedInstanceState) {

        View root = inflater.inflate ( R.layout.fragment_photos, container , false );

        gridView = (GridView) root.findViewById ( R.id.gridView );
        headerImage = (ImageView) root.findViewById ( R.id.image_header );

        // Slot 0 always gets a download. Indexes are stored as strings because PhotoAdapter
        // matches them against nextIndex + "". The static list grows by 11 entries on every onCreateView.
        selectedIds.add ( "0" );
        startDownload ( 0 );

        for ( int i = 0; i < 10; i++ ) {
            // nextInt(199) yields 0 to 198, so slot runs from 1 to 199: it is never slot 0 and
            // always inside the arrays. A repeated slot restarts that slot's download.
            int slot = new Random ().nextInt ( 200 - 1 ) + 1;
            selectedIds.add ( slot + "" );
            startDownload ( slot );
        }

        refreshLayout = (SwipeRefreshLayout) root.findViewById ( R.id.photos_swipe_refresh_layout );
        refreshLayout.setRefreshing ( false );
        refreshLayout.setColorScheme ( android.R.color.holo_blue_bright,
                                       android.R.color.holo_green_light,
                                       android.R.color.holo_orange_light,
                                       android.R.color.holo_red_light);

        refreshLayout.setOnRefreshListener ( new PhotoRefreshListener ( this ) );

        // The adapter must exist before photoPaths is read below, because its constructor assigns
        // photoPaths.
        adapter = new PhotoAdapter ( this, getActivity () );
        gridView.setAdapter ( adapter );

        // Index 1 is used because slot 0 is always selected: with a network, index 0 is a marker
        // and index 1 the first photo; without one, index 1 is the second photo.
        if ( photoPaths.size () > 1 ) {
            ImageLoader.with ( getActivity () )
                        .load     ( (String) photoPaths.get ( 1 ) )
                        .placeholder ( R.drawable.photo_placeholder )
                        .centerCrop  ()
                        .into        ( headerImage );

            selectedPhoto = (String) photoPaths.get ( 1 );
        }

        gridView.setOnItemClickListener ( new PhotoClickListener ( this ) );

        return root;
    }

    /**
     * Releases this screen's downloaders and progress views, which the static arrays would keep
     * alive, and the slots they fill.
     */
    @Override
    public void onDestroy () {
        super.onDestroy ();
        // This walks all 200 slots rather than selectedIds, so tasks left by any earlier
        // onCreateView are released too.
        for ( int i = 0; i < downloadTasks.length; i++ ) {
            if ( downloadTasks[i] != null ) {
                downloadTasks[i].release ();
            }
            downloadTasks[i] = null;
            progressViews[i] = null;
        }
        selectedIds.clear ();
    }

    /**
     * Replaces any earlier downloader for this slot. The listener calls this again each time a
     * download completes, which starts none once the fragment has left its activity.
     */
    public void startDownload ( int index ) {
        // getActivity and getString need an attached fragment, so this check comes first.
        if ( !isAdded () ) {
            return;
        }
        downloadTasks[index] = new NativeAdData ( getActivity (), getString ( R.string.cdn_url ) );
        downloadTasks[index].setAdListener ( new PhotoDownloadListener ( this, index ) );
        downloadTasks[index].loadAd ();
    }
}
