package unnamed;

// UpdateRunnable measures the gallery's drawer once it runs
class UpdateRunnable implements Runnable {
	final StickerGallery activity;
	
	UpdateRunnable(StickerGallery activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		// The same measurement DrawerListener falls back to when drawerWidth is not positive.
		activity.measureDrawer();
	}
}
