/*
 * Opens a tool's sub-option for the index fixed at construction, after backing up the shared
 * parameter and hiding the bottom panels. Index 0 shows the ratio panel toolPanelA, and indexes 1
 * to 4 point the shared seek bar at one adjustment and show it. Any other index still backs up the
 * parameter and hides the panels but opens nothing.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class ToolSelectListener implements View.OnClickListener {
    final EditActivity2 activity;
    final int index;

    public ToolSelectListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.parameterBackUp.set(EditActivity2.parameter);
        activity.hideBottomPanels();
        if (index == 0) {
            activity.optionTitle.setText("RETIO");
            // Unlike indexes 1 to 4, this branch neither refreshes the seek bar nor makes
            // subOptionLayout visible.
            activity.toolPanelA.setVisibility(View.VISIBLE);
            activity.showSubOption();
        } else if (index == 1) {
            // The tool index differs from the seek-bar index: tool 1 maps to 6, 2 to 7, 3 to 5 and
            // 4 to 4. These match the blur, highlight, sharpen and tint setters that
            // EffectSeekBarListener calls for those values.
            EditActivity2.parameter.seekBarIndex = 6;
            activity.refreshSeekBar();
            activity.optionTitle.setText("BLUR");
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.valueSeekBar.setVisibility(View.VISIBLE);
            activity.showSubOption();
        } else if (index == 2) {
            EditActivity2.parameter.seekBarIndex = 7;
            activity.refreshSeekBar();
            activity.optionTitle.setText("HIGHLIGHT");
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.valueSeekBar.setVisibility(View.VISIBLE);
            activity.showSubOption();
        } else if (index == 3) {
            EditActivity2.parameter.seekBarIndex = 5;
            activity.refreshSeekBar();
            activity.optionTitle.setText("SHARPEN");
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.valueSeekBar.setVisibility(View.VISIBLE);
            activity.showSubOption();
        } else if (index == 4) {
            EditActivity2.parameter.seekBarIndex = 4;
            activity.refreshSeekBar();
            activity.optionTitle.setText("TINT");
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.valueSeekBar.setVisibility(View.VISIBLE);
            activity.showSubOption();
        }
    }
}
