package unnamed;

// Listener Interface for returning the selected ids
public interface GalleryCallback {
	
	/**
	 * Receives the ids that were selected before a reset. The array may be empty.
	 */
	public void onSelected(int[] selectedIndex);
	public void onDismiss();
}
