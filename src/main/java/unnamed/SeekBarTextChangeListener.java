/*
 * Serves as the inner seek bar's change listener for SeekBarWithTextView: every progress change
 * refreshes the view's label, then each event is passed on to the view's own seekBarChangeListener
 * when one is set.
 */
package unnamed;

import android.widget.SeekBar;

import app.alert.mirrorphoto.ui.SeekBarWithTextView;

/**
 * Keeps ui.SeekBarWithTextView's label in step with its bar and forwards the events to the
 * listener set on the view.
 */
public class SeekBarTextChangeListener implements SeekBar.OnSeekBarChangeListener {
    final SeekBarWithTextView view;

    public SeekBarTextChangeListener(SeekBarWithTextView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label is refreshed before forwarding and for every change, whether it came from the
        // user or from code.
        view.updateText();
        // The field is read on each event, so a listener set or cleared later takes effect at
        // once.
        if (view.seekBarChangeListener != null) view.seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (view.seekBarChangeListener != null) view.seekBarChangeListener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (view.seekBarChangeListener != null) view.seekBarChangeListener.onStopTrackingTouch(seekBar);
    }
}
