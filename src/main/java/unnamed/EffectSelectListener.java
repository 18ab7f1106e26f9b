/*
 * Opens the seek-bar sub-option for one adjustment. It backs up the shared parameter, stores its
 * index as seekBarIndex and refreshes the seek bar. It then replaces the bottom panels with the
 * titled sub-option and shows the bar.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class EffectSelectListener implements View.OnClickListener {
    final EditActivity2 activity;
    final int index;

    public EffectSelectListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.parameterBackUp.set(EditActivity2.parameter);
        // EffectSeekBarListener uses this same index to pick which parameter setter receives the
        // progress.
        EditActivity2.parameter.seekBarIndex = index;
        activity.refreshSeekBar();
        activity.hideBottomPanels();
        activity.setOptionTitle(index);
        activity.subOptionLayout.setVisibility(View.VISIBLE);
        activity.valueSeekBar.setVisibility(View.VISIBLE);
        activity.showSubOption();
    }
}
