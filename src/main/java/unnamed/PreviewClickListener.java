/*
 * Switches the effect view to the mode given by its index, clears the view's dirty flag and
 * resizes the view.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class PreviewClickListener implements View.OnClickListener {
    final EditActivity2 activity;
    final int index;

    public PreviewClickListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        EffectUtil.setMode(activity.effectView, index);
        activity.effectView.dirty = false;
        // This is the same setSize call the aspect-ratio buttons make, using the activity's screen
        // width and height.
        EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
    }
}
