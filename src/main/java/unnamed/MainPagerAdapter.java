/*
 * Supplies the pages of a two-tab pager. The framework asks for the count, then for a fragment and
 * a title for each position.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must match the length of tabTitles, because getPageTitle indexes that array directly.
     */
    final int pageCount = 2;
    private String tabTitles[] = new String[] { "GALLERY", "CAMERA"};


    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Page count
    @Override
    public int getCount() {
        return pageCount;
    }

    // Fragment for the given page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
               // Fragments get one-based page numbers, so position 0 passes 1.
               return  PhotoPageFragment.newInstance(position + 1);
            case 1:
                return CameraFragment.newInstance(position + 1);
            default:
                // Not reached while pageCount is 2; any extra position falls back to a generic
                // page.
                return PageFragment.newInstance(position + 1);
        }
    }

    // Tab title for the given page
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
