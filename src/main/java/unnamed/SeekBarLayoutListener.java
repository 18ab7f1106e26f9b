/*
 * Calls the seek bar view's updateText once, at the first global layout pass after this listener
 * is registered.
 */
package unnamed;

import android.view.ViewTreeObserver;

import app.alert.mirrorphoto.ui.SeekBarWithTextView;

/**
 * Places ui.SeekBarWithTextView's label once, after the first layout.
 */
public class SeekBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SeekBarWithTextView view;

    public SeekBarLayoutListener(SeekBarWithTextView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first keeps this to a single run; otherwise every later layout pass
        // would call updateText again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.updateText();
    }
}
