/*
 * Saves the edited image off the UI thread, then acts on the saved file according to an action
 * code given to execute(). A progress dialog is shown before the save and cancelled after it. The
 * worker step renders the activity's effectView at screen size to a file through EffectUtil and
 * keeps the path. Back on the UI thread, that path is used to confirm the save and return to
 * MainActivity, to share to Instagram, or to open the next screen, and the file is handed to the
 * media scanner.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;
import app.alert.mirrorphoto.activity.MainActivity;

import java.io.File;

public class ImageSaveTask extends AsyncTask {
    /**
     * Holds the follow-up to run after saving and is compared with the activity's actionSave,
     * actionShare and actionOpen codes. A value matching none of them runs no follow-up.
     */
    int action = 0;
    final EditActivity2 activity;
    ProgressDialog progressDialog;
    String outputPath = null;

    private ImageSaveTask(EditActivity2 editActivity2) {
        this.activity = editActivity2;
    }

    public ImageSaveTask(EditActivity2 editActivity2, EditActivityCallback editActivityCallback) {
        this(editActivity2);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The first argument must be an Integer action code. A call to execute() with no arguments
        // passes an empty array rather than null, and reading params[0] from it throws.
        if (params != null) {
            this.action = ((Integer) params[0]).intValue();
        }
        this.outputPath = EffectUtil.saveImage(this.activity.effectView, true, this.activity.screenWidth, this.activity.screenHeight);
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(EditActivity2.appContext);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object obj) {
        // The cancel is wrapped so that a dialog whose window has already gone cannot stop the
        // follow-up steps below.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
        // The action passed to execute() decides what happens with the saved file
        if (this.action == this.activity.actionSave) {
            super.onPostExecute(obj);
            Toast toast = Toast.makeText(EditActivity2.appContext, "Image has been saved to the /SD" + this.activity.getString(R.string.folder) + " folder.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.outputPath), null);
            Intent intent = new Intent(this.activity, MainActivity.class);
            this.activity.startActivity(intent);
        } else if (this.action == this.activity.actionShare) {
            try {
                // setPackage restricts the share to the Instagram app. If that app is missing,
                // startActivity throws, and the catch shows a toast and calls openNextActivity
                // with the saved path instead.
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("image/*");
                intent2.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(this.outputPath)));
                intent2.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.app_hashtag) + " ");
                intent2.setPackage("com.instagram.android");
                this.activity.startActivity(intent2);
            } catch (Exception e) {
                Toast toast2 = Toast.makeText(EditActivity2.appContext, this.activity.getString(R.string.instagram_not_installed), Toast.LENGTH_LONG);
                toast2.setGravity(Gravity.CENTER, toast2.getXOffset() / 2, toast2.getYOffset() / 2);
                toast2.show();
                this.activity.openNextActivity(this.outputPath);
            }
        } else if (this.action == this.activity.actionOpen) {
            this.activity.openNextActivity(this.outputPath);
        }
        new MediaScanner(this.activity, this.activity.getApplicationContext(), new File(this.outputPath), null);
    }
}
