/*
 * Builds the GridAdapter for a CategoryFragment0 from NextActivity.stickerGroups[0] in
 * doInBackground and stores it in the fragment's adapter field. onPostExecute then runs on the UI
 * thread and sets that adapter on the fragment's grid.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import app.alert.mirrorphoto.activity.NextActivity;

class LoadCategoryTask0 extends AsyncTask<String, Void, String> {

    final CategoryFragment0 fragment;

    LoadCategoryTask0 ( CategoryFragment0 fragment ) {
        this.fragment = fragment;
    }


    @Override
    protected void onPreExecute () {

    }

    @Override
    protected String doInBackground(String... params) {
        // Logs the entry count. This throws if NextActivity.stickerGroups[0] is null.
        Log.w("msg", NextActivity.stickerGroups[0].length+"");
        this.fragment.adapter = new GridAdapter(this.fragment.context, NextActivity.stickerGroups[0], this.fragment.gridView);
        return "Executed";
    }

    @Override
    protected void onPostExecute(String result) {
        // This runs only after doInBackground has returned, so adapter is already assigned.
        this.fragment.gridView.setAdapter(this.fragment.adapter);
    }

    @Override
    protected void onProgressUpdate(Void... values) {}
}
