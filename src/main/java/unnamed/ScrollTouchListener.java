package unnamed;

import android.view.MotionEvent;
import android.view.View;

// ScrollTouchListener consumes every touch and hands the drawer view
// to the drawer layout
class ScrollTouchListener implements View.OnTouchListener {
	final StickerFragment fragment;
	
	ScrollTouchListener(StickerFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.drawerLayout.openDrawer(fragment.drawerView);
		// Returning true consumes every touch, so the view never handles scrolling or clicks
		// itself.
		return true;
	}
	

}
