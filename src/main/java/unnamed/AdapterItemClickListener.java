package unnamed;

/**
 * Told the index of an item tapped in one of the library's strips.
 */
public interface AdapterItemClickListener {
    void onItemClick(int index);
}
