/*
 * When run, asks the fragment's drawer layout to open its drawer view.
 */
package unnamed;

class ResetRunnable implements Runnable {
	final StickerFragment fragment;
	
	ResetRunnable(StickerFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.drawerLayout.openDrawer(fragment.drawerView);
		
	}
}
