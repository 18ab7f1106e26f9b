/*
 * Loads StartActivity's app list off the UI thread when a network is available. Then, on the UI
 * thread, it attaches an ImageGridAdapter and an item click listener to the app_grid view, but
 * only if the list is non-empty.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.GridView;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.StartActivity;

public class LoadAppsTask extends AsyncTask<String, String, String> {
    final StartActivity activity;

    public LoadAppsTask(StartActivity activity) {
        super();
        this.activity = activity;
    }

    protected String doInBackground(String... aurl) {
        return loadApps(aurl);
    }

    protected void onPostExecute(String unused) {
        showApps(unused);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected String loadApps(String... aurl) {
        if (this.activity.isNetworkAvailable()) {
            this.activity.loadAppList();
        }
        // The result is null; onPostExecute reads the activity's appList instead.
        return null;
    }

    protected void showApps(String args) {
        // With an empty list, the grid is left without an adapter.
        if (this.activity.appList.size() > 0) {
            ImageGridAdapter adapter = new ImageGridAdapter(this.activity, this.activity.appList);
            this.activity.gridView = this.activity.findViewById(R.id.app_grid);
            this.activity.gridView.setAdapter(adapter);
            this.activity.gridView.setOnItemClickListener(new GridItemClickListener(this));
        }
    }
}
