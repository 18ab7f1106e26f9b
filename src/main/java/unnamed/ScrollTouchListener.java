package unnamed;

import android.view.MotionEvent;
import android.view.View;

// ScrollTouchListener consumes every touch and hands the drawer view
// to the drawer layout
class ScrollTouchListener implements View.OnTouchListener {
	final StickerFragment activity;
	
	ScrollTouchListener(StickerFragment activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.drawerLayout.openDrawer(activity.drawerView);
		// Returning true consumes every touch, so the view never handles scrolling or clicks
		// itself.
		return true;
	}
	

}
