package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the app tapped in the entry screen's grid.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    final LoadAppsTask task;

    public GridItemClickListener(LoadAppsTask task) {
        this.task = task;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StoreLink.open(task.activity, ((ImageItem) task.activity.appList.get(position)).getPath());
    }
}
