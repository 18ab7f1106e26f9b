/*
 * Drawer callbacks that move a view held by the fragment in step with the drawer as it slides, and
 * log the direction while the drawer settles.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

// DrawerListener handles the actual Drawer placement on the screen
class DrawerListener extends DrawerLayout.SimpleDrawerListener {
	final StickerFragment activity;
	
	DrawerListener(StickerFragment activity){
		this.activity = activity;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onDrawerClosed(View drawerView){
		super.onDrawerClosed(drawerView);
	}
	

	@Override
	@SuppressLint("NewApi")
	// Nothing to do when the drawer opens
	public void onDrawerOpened(View drawerView){
	}

	@Override
	@SuppressLint("NewApi")
	// Moves the sliding view against the drawer while dragging
	public void onDrawerSlide(View drawerView, float slideOffset){
		// The drawer width is measured on the first slide if it is not yet known.
		if(activity.drawerWidth <= 0){
			activity.measureDrawer();
		}
		// slideOffset runs from 0 closed to 1 open; with width 300 and offset 0.5 the view moves
		// to x = -150. setX exists only from Honeycomb, so older versions just store the offset.
		activity.drawerOffset = -slideOffset * activity.drawerWidth;

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			activity.slidingView.setX(activity.drawerOffset);
		}
	}


	@Override
	public void onDrawerStateChanged(int state){
		// Only the settling state is logged, with the direction taken from whether the left drawer
		// is open at that moment.
		if (state == DrawerLayout.STATE_SETTLING){
			Log.e("GalleryActivity", "toggleButton is visible ");
			if(activity.drawerLayout.isDrawerOpen(Gravity.LEFT)){ 
				Log.e("GalleryActivity", "CLOSING");
			} else {
				Log.e("GalleryActivity", "OPENING");
			}
		} 
	}
}
