/*
 * Makes the given view INVISIBLE once its animation ends, so a hide animation plays out fully
 * first. INVISIBLE, unlike GONE, keeps the view's layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

public class HideViewAnimatorListener extends AnimatorListenerAdapter {
    final EditActivity2 activity;
    final View view;

    public HideViewAnimatorListener(EditActivity2 activity, View view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.setVisibility(View.INVISIBLE);
    }
}
