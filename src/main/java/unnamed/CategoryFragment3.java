/*
 * Shows sticker group 3 as a grid. onCreateView inflates the shared category layout and starts a
 * LoadCategoryTask3, which builds adapter from NextActivity.stickerGroups[3] and later sets it on
 * the grid. It also makes this fragment the click listener. A tap passes group 3 and the tapped
 * position to NextActivity.addSticker.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.NextActivity;

public class CategoryFragment3 extends Fragment implements AdapterView.OnItemClickListener {
    Context context;
    GridView gridView;
    GridAdapter adapter;
    Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both fields refer to the attached activity; LoadCategoryTask3 passes context to the
        // GridAdapter it builds.
        this.context = getActivity();
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, final Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_category, viewGroup, false);
        this.gridView = view.findViewById(R.id.category);
        new LoadCategoryTask3(this).execute(new String[]{""});
        this.gridView.setOnItemClickListener(this);
        return view;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NextActivity.addSticker(3, position);
    }
}
