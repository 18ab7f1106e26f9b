package unnamed;

// UpdateRunnable measures the gallery's drawer once it runs
class UpdateRunnable implements Runnable {
	final StickerFragment fragment;
	
	UpdateRunnable(StickerFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
		// The same measurement DrawerListener falls back to when drawerWidth is not positive.
		fragment.measureDrawer();
	}
}
