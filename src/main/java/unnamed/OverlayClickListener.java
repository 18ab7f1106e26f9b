/*
 * Click handler for one light icon. It stores the icon's index in EditActivity2.selectedIndex and,
 * through setOverlayIndex, in the shared effect parameters, then reruns the activity's effect
 * task.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

class OverlayClickListener implements View.OnClickListener {
    final int index;
    final OverlayIconsRunnable runnable;

    OverlayClickListener(OverlayIconsRunnable overlayIconsRunnable, int index) {
        this.runnable = overlayIconsRunnable;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        EditActivity2.selectedIndex = this.index;
        EditActivity2.parameter.setOverlayIndex(this.index);
        this.runnable.task.activity.runEffectTask();
    }
}
