/*
 * Keeps the tab bar in step with the pager: each time a page is selected, its position becomes the
 * selected navigation item of the activity's tabHost.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import app.alert.mirrorphoto.activity.NextActivity;

public class TabSelectListener extends ViewPager.SimpleOnPageChangeListener {
    final NextActivity activity;

    public TabSelectListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.tabHost.setSelectedNavigationItem(position);
    }
}
