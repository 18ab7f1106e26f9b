/*
 * Supplies NextActivity's five pager tabs: positions 0 to 4 map to CategoryFragment0 through
 * CategoryFragment4, with titles tab 1 through tab 5.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.alert.mirrorphoto.activity.NextActivity;

public class TabPagerAdapter extends FragmentPagerAdapter {
    final NextActivity activity;

    public TabPagerAdapter(NextActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int index) {
        // FragmentPagerAdapter calls this only when a page's fragment does not exist yet; any
        // index other than 0 to 3 yields CategoryFragment4.
        if (index == 0) {
            return new CategoryFragment0();
        }
        if (index == 1) {
            return new CategoryFragment1();
        }
        if (index == 2) {
            return new CategoryFragment2();
        }
        if (index == 3) {
            return new CategoryFragment3();
        }
        return new CategoryFragment4();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "tab 1";
            case 1:
                return "tab 2";
            case 2:
                return "tab 3";
            case 3:
                return "tab 4";
            case 4:
                return "tab 5";
            // Positions outside 0 to 4 have no title.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the five fragments and titles above.
        return 5;
    }
}
