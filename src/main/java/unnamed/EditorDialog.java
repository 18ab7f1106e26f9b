/*
 * Builds a one-row colour picker dialog: a horizontal layout of equal-width swatches. Each swatch
 * has its own ColorClickListener that calls choose, which notifies the listener and then
 * dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.alert.mirrorphoto.R;

/**
 * The text colour picker: a row of swatches, the current colour first. A tap hands the colour to
 * the listener and closes the dialog.
 */
public class EditorDialog extends Dialog {
    static final int[] COLORS = {0xFF1E88E5, 0xFFE53935, 0xFF43A047, 0xFFFDD835, 0xFFFFFFFF, 0xFF000000, 0xFFFB8C00, 0xFF8E24AA};
    final ColorSelectedListener listener;
    final LinearLayout swatches;

    public EditorDialog(Context context, int initialColor, ColorSelectedListener listener) {
        super(context);
        this.listener = listener;
        setTitle(R.string.sticker_pick_color);
        this.swatches = new LinearLayout(context);
        // Added before the loop, which skips it, so the initial colour shows once even when it is
        // in COLORS; a colour outside COLORS gives a ninth swatch.
        addSwatch(initialColor);
        for (int color : COLORS) {
            if (color != initialColor) {
                addSwatch(color);
            }
        }
        setContentView(this.swatches);
    }

    void addSwatch(int color) {
        View swatch = new View(getContext());
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(new ColorClickListener(this, color));
        // Width 0 with weight 1 splits the row equally; the height is 40 dp scaled by the display
        // density and truncated to int.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (40 * getContext().getResources().getDisplayMetrics().density), 1f);
        params.setMargins(4, 4, 4, 4);
        this.swatches.addView(swatch, params);
    }

    void choose(int color) {
        this.listener.onColorSelected(color);
        dismiss();
    }
}
