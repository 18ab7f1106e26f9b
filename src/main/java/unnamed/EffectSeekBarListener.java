/*
 * Routes the value seek bar to one adjustment of the shared EditActivity2.parameter. While the
 * thumb moves, the current seekBarIndex chooses which setter receives the raw progress. The
 * activity starts its effect task only when tracking stops, so the image is recomputed once per
 * drag rather than on every step.
 */
package unnamed;

import android.widget.SeekBar;

import app.alert.mirrorphoto.activity.EditActivity2;

public class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final EditActivity2 activity;

    public EffectSeekBarListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Index map: 0 brightness, 1 contrast, 2 saturation, 3 warmth, 4 tint, 5 sharpen, 6 blur,
        // 7 highlight, 8 vignette, and any other index ignores the progress. fromUser is not
        // checked, so programmatic setProgress calls also write the parameter.
        if (EditActivity2.parameter.seekBarIndex == 0) {
            EditActivity2.parameter.setBrightness(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 1) {
            EditActivity2.parameter.setContrast(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 2) {
            EditActivity2.parameter.setSaturation(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 3) {
            EditActivity2.parameter.setWarmth(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 4) {
            EditActivity2.parameter.setTint(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 5) {
            EditActivity2.parameter.setSharpen(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 6) {
            EditActivity2.parameter.setBlur(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 7) {
            EditActivity2.parameter.setHighlight(progress);
        } else if (EditActivity2.parameter.seekBarIndex == 8) {
            EditActivity2.parameter.setVignette(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.startEffectTask();
    }
}
