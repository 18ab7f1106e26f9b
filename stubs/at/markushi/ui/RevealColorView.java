// Stand-in for at.markushi RevealColorView (not served): no reveal animation, it just takes the
// colour and reports the animation as ended.
package at.markushi.ui;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RevealColorView extends View {

    public RevealColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reveals color from (x, y); here at once. */
    public void reveal(int x, int y, int color, int startRadius, long duration, Animator.AnimatorListener listener) {
        setBackgroundColor(color);
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }
}
