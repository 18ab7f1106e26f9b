package app.alert.mirrorphoto.libs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabItem;

/**
 * A row of equal-width TabItems; the selected tab shows the accent colour.
 */
public class MaterialTabHost extends LinearLayout {
    private final List<TabItem> tabs = new ArrayList<TabItem>();
    private int primaryColor = Color.parseColor("#009688");
    private int accentColor = Color.parseColor("#80CBC4");

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        setBackgroundColor(color);
    }

    /** A new icon tab, not yet added. */
    public TabItem newTab() {
        return new TabItem(getContext(), true);
    }

    /** Adds the tab at the next index; the first tab added is selected. */
    public void addTab(TabItem tab) {
        tab.setIndex(tabs.size());
        tab.setColors(accentColor);
        tab.setBackgroundColor(primaryColor);
        tabs.add(tab);
        addView(tab.getView(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (tabs.size() == 1) {
            tab.select();
        }
    }

    /** Selects the tab at position and unselects the others. */
    public void setSelectedNavigationItem(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = tabs.get(i);
            if (i == position) {
                if (!tab.isSelected()) {
                    tab.select();
                }
            } else if (tab.isSelected()) {
                tab.unselect();
            }
        }
    }
}
