package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * The editor's save button: saves the image and returns to the gallery (ImageSaveTask action 4).
 */
public class SaveButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public SaveButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ImageSaveTask(activity, null).execute(activity.actionSave);
    }
}
