/*
 * Saves the edited canvas image in the background and then acts on it. onPreExecute shows the
 * progress bar and a toast, doInBackground writes the file through CanvasView.saveImage, and
 * onPostExecute saves, shares or opens according to the requested action. The action arrives as
 * the first execute argument and is compared with NextActivity's actionSave, actionShare and
 * actionOpen values.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.NextActivity;

import java.io.File;

public class SaveImageTask extends AsyncTask {
    final NextActivity activity;
    int actionType = 0;
    String filePath = null;

    /**
     * The listener argument is not stored.
     */
    public SaveImageTask(NextActivity activity, TypefaceButtonListener listener) {
        this(activity);
    }

    private SaveImageTask(NextActivity activity) {
        super();
        this.activity = activity;
    }

    protected Object doInBackground(Object[] params) {
        if (params != null) {
            // The first argument must be an Integer; a null array leaves actionType at 0.
            this.actionType = (Integer) params[0];
        }
        // filePath is set here in the background and read in onPostExecute, which the framework
        // runs afterwards on the UI thread.
        this.filePath = this.activity.canvasView.saveImage();
        return null;
    }

    protected void onPreExecute() {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this.activity, "Saving image ...", Toast.LENGTH_LONG).show();
    }

    protected void onPostExecute(Object result) {
        try {
            // Any exception while hiding the progress bar is swallowed, so the follow-up still
            // runs.
            this.activity.progressBar.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }

        // Only an actionType equal to actionSave (save), actionShare (share) or actionOpen (open) triggers a follow-up.
        if (this.actionType == this.activity.actionSave) {
            super.onPostExecute(result);
            Toast toast = Toast.makeText(NextActivity.activityContext, "Image has been saved to the " + "/SD" + this.activity.getString(R.string.app_folder) + " folder.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            // The new file is handed to MediaScanner, and then the activity closes.
            new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.filePath), null);
            this.activity.finish();
        } else if (this.actionType == this.activity.actionShare) {
            try {
                // Sends the file URI and the hashtag text to one fixed app package. If starting it
                // throws, for example when that app is absent, an error toast appears and the
                // share screen opens instead.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.filePath)));
                share.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.app_hashtag) + " ");
                share.setPackage("com.instagram.android");
                this.activity.startActivity(share);
                } catch (Exception e2) {
                    Toast errToast = Toast.makeText(NextActivity.activityContext, this.activity.getString(R.string.instagram_not_installed), Toast.LENGTH_LONG);
                    errToast.setGravity(Gravity.CENTER, errToast.getXOffset() / 2, errToast.getYOffset() / 2);
                    errToast.show();
                    this.activity.openShareActivity(this.filePath);
                }
            } else if (this.actionType == this.activity.actionOpen) {
            // Open goes straight to the share screen with the saved path.
            this.activity.openShareActivity(this.filePath);
        }
        new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.filePath), null);
    }
}
