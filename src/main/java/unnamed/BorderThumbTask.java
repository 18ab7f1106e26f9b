/*
 * Shows the progress bar, posts a BorderIconsRunnable to the UI thread from the background step to
 * populate the border icons, and hides the bar in onPostExecute. The background step only posts
 * the runnable and returns null, so onPostExecute does not wait for the icons to be set.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class BorderThumbTask extends AsyncTask {
    final EditActivity2 activity;

    public BorderThumbTask(EditActivity2 editActivity2) {
        this.activity = editActivity2;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadIcons();
    }

    @Override
    protected void onPostExecute(Object obj) {
        hideLoading((Void) obj);
    }

    @Override
    protected void onProgressUpdate(Object[] params) {
        updateProgress();
    }

    protected Void loadIcons(Void... params) {
        // Views may only be touched on the UI thread, so the icon work is posted there instead of
        // being done on the worker thread.
        this.activity.runOnUiThread(new BorderIconsRunnable(this));
        return null;
    }

    protected void updateProgress(Void... params) {
    }

    protected void hideLoading(Void result) {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPreExecute() {
        // hideLoading later makes it INVISIBLE.
        this.activity.progressBar.setVisibility(View.VISIBLE);
    }
}
