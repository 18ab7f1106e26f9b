/*
 * Click handler for one frame icon. It stores the icon's index as the activity's saved frame and
 * in the shared static effect parameters, then asks the activity to rerun its effect task.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

class FrameClickListener implements View.OnClickListener {
    final int index;
    final FrameIconsRunnable runnable;

    FrameClickListener(FrameIconsRunnable frameIconsRunnable, int index) {
        this.runnable = frameIconsRunnable;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.runnable.task.activity.savedFrameIndex = this.index;
        EditActivity2.parameter.frameIndex = this.index;
        this.runnable.task.activity.runEffectTask();
    }
}
