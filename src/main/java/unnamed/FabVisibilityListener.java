/*
 * Passes visibility changes on to a FloatingActionButton: each onVisibilityChanged call applies
 * the visibility reported in its VisibilityInfo to the button through ViewUtils.setVisibility.
 */
package unnamed;

import android.support.design.widget.FloatingActionButton;

public class FabVisibilityListener implements VisibilityListener {

    final FloatingActionButton.Behavior behavior;
    final FloatingActionButton button;

    public FabVisibilityListener ( FloatingActionButton.Behavior behavior,
                                   FloatingActionButton button ) {

        this.behavior = behavior;
        this.button = button;
    }

    @Override
    public void onVisibilityChanged ( VisibilityInfo visibilityInfo ) {

        ViewUtils.setVisibility ( button, visibilityInfo.getVisibility () );
    }
}
