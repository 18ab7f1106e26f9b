package unnamed;

class ResetRunnable implements Runnable {
	final StickerGallery activity;
	
	ResetRunnable(StickerGallery activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// Makes the same call ScrollTouchListener makes on every touch.
		activity.drawerLayout.h(activity.drawerView);
		
	}
}
