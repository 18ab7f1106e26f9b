package unnamed;

/**
 * Told of the colour chosen in EditorDialog.
 */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}
