package unnamed;

class ResetRunnable implements Runnable {
	final StickerFragment activity;
	
	ResetRunnable(StickerFragment activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// Makes the same call ScrollTouchListener makes on every touch.
		activity.drawerLayout.openDrawer(activity.drawerView);
		
	}
}
