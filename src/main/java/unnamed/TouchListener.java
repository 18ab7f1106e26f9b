package unnamed;

/**
 * Told of the colour chosen in EditorDialog.
 */
public interface TouchListener {
    void onColorSelected(int color);
}
