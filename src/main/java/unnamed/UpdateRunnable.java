package unnamed;

// UpdateRunnable measures the gallery's drawer once it runs
class UpdateRunnable implements Runnable {
	final StickerFragment activity;
	
	UpdateRunnable(StickerFragment activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		// The same measurement DrawerListener falls back to when drawerWidth is not positive.
		activity.measureDrawer();
	}
}
