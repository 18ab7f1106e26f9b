package unnamed;

import android.animation.Animator;

// TabRevealListener reveals the Tab's background color again
// once the touch reveal animation ends
class TabRevealListener implements Animator.AnimatorListener {
	final TabItem tab;
	
	TabRevealListener(TabItem tab){
		this.tab = tab;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// once the animation ends, reveal the background color
		// from the touch point
		tab.revealView.reveal(tab.touchPoint.x, tab.touchPoint.y, tab.backgroundColor, 0x00, 500, null);
		
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
		
	}

}
