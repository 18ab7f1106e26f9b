/*
 * On the dialog's button, starts an ImageSaveTask with the activity's actionSave value. It then
 * replaces the static overlay, blend, effect and thumbnail bitmap arrays with empty arrays, so
 * those arrays no longer hold any bitmaps.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

public class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final EditActivity2 activity;

    public ClearCacheConfirmListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ImageSaveTask(activity, null).execute(activity.actionSave);
        EditActivity2.overlayBitmaps = new Bitmap[0];
        EditActivity2.blendBitmaps = new Bitmap[0];
        EditActivity2.effectBitmaps = new Bitmap[0];
        EffectFragment.thumbnailBitmaps = new Bitmap[0];
    }
}
