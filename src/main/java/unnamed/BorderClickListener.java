/*
 * Click handler for one border icon. It records the icon's position both on the activity and in
 * the shared static effect parameters, then reruns the effect task so the preview shows the chosen
 * border.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

class BorderClickListener implements View.OnClickListener {
    final int index;
    final BorderIconsRunnable runnable;

    BorderClickListener(BorderIconsRunnable borderIconsRunnable, int index) {
        this.runnable = borderIconsRunnable;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.runnable.task.activity.savedBorderIndex = this.index;
        EditActivity2.parameter.borderIndex = this.index;
        this.runnable.task.activity.runEffectTask();
    }
}
