package unnamed;

import android.view.View;

/**
 * A colour swatch of EditorDialog: chooses its colour.
 */
class ColorClickListener implements View.OnClickListener {
    final EditorDialog dialog;
    final int color;

    ColorClickListener(EditorDialog dialog, int color) {
        this.dialog = dialog;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        this.dialog.choose(this.color);
    }
}
