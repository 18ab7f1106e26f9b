/*
 * Builds the GridAdapter for a CategoryFragment3 from NextActivity.stickerGroups[3] on a
 * background thread and stores it in the fragment. onPostExecute then sets it on the fragment's
 * grid on the UI thread.
 */
package unnamed;

import android.os.AsyncTask;

import app.alert.mirrorphoto.activity.NextActivity;

class LoadCategoryTask3 extends AsyncTask<String, Void, String> {

    final CategoryFragment3 fragment;

    LoadCategoryTask3 ( CategoryFragment3 fragment ) {
        this.fragment = fragment;
    }


    @Override
    protected void onPreExecute () {

    }

    @Override
    protected String doInBackground(String... params) {
        this.fragment.adapter = new GridAdapter(this.fragment.context, NextActivity.stickerGroups[3], this.fragment.gridView);
        return "Executed";
    }

    @Override
    protected void onPostExecute(String result) {
        // By this point doInBackground has returned, so adapter is set.
        this.fragment.gridView.setAdapter(this.fragment.adapter);
    }

    @Override
    protected void onProgressUpdate(Void... values) {}
}
