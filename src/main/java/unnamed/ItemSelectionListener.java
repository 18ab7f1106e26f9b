package unnamed;

/**
 * Told the index of the item chosen in one of the library's strips.
 */
public interface ItemSelectionListener {
    void onItemSelected(int index);
}
