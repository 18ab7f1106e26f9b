package unnamed;

import app.alert.mirrorphoto.activity.NextActivity;

/**
 * Keeps the action bar tab in step with the selected page.
 */
public class TabSelectListener extends PageChangeAdapter {
    final NextActivity activity;

    public TabSelectListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.tabActionBar.setSelectedNavigationItem(i);
    }
}
