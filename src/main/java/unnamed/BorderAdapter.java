package unnamed;

/**
 * Selection state of an item strip: the chosen index and the last index free of charge.
 */
public class BorderAdapter {
    public int lastFreeIndex = Integer.MAX_VALUE;
    int selectedIndex;

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
