/*
 * Mirrors a ViewPager as a centred horizontal row of icons. setViewPager registers this view as
 * the pager's page-change listener, and notifyDataSetChanged rebuilds one ImageView per adapter
 * page. setCurrentItem marks one icon selected and moves the pager when it shows a different page.
 * selectedIndex survives rebuilds and is clamped to the new page count, while reset() detaches
 * from the pager and clears everything.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of icons, one per page of a ViewPager; the icon of the current page is selected. Icons come
 * from an IconPagerAdapter, or a plain dot when the adapter is not one.
 */
public class IconPageIndicator extends LinearLayout implements PageIndicator {

    private ViewPager viewPager;
    private int selectedIndex;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager view) {
        // For the same pager, only the icons are rebuilt, so the listener is not added twice. A
        // different pager must be non-null, since a listener is added to it.
        if (viewPager == view) {
            notifyDataSetChanged();
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Builds one icon per page again, e.g. after the pager's adapter changed.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int count = adapter instanceof IconPagerAdapter
                ? ((IconPagerAdapter) adapter).getCount() : adapter.getCount();
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            if (adapter instanceof IconPagerAdapter) {
                view.setImageResource(((IconPagerAdapter) adapter).getIconResId(i));
            } else {
                view.setImageResource(android.R.drawable.presence_invisible);
            }
            // This is 3 dp of horizontal padding on each side; at density 2.0 that is 6 pixels.
            int padding = (int) (3 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            addView(view);
        }
        // A selection of 5 with 3 pages becomes 2; with 0 pages it becomes -1, and Math.max then
        // makes it 0. setCurrentItem also moves the pager to the kept index if it shows a
        // different page.
        if (selectedIndex >= count) {
            selectedIndex = count - 1;
        }
        setCurrentItem(Math.max(selectedIndex, 0));
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Drops the icons and forgets the pager.
     */
    public void reset() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
            viewPager = null;
        }
        selectedIndex = 0;
        removeAllViews();
    }

    public void setCurrentItem(int item) {
        int count = getChildCount();
        if (count == 0) {
            // With no icons yet, the item is stored and applied on the next rebuild.
            selectedIndex = item;
            return;
        }
        // A looping pager may report positions past the page count.
        selectedIndex = item % count;
        // Position 7 with 3 icons selects icon 1, but the raw item goes to the pager. When called
        // from onPageSelected, the pager already shows that item, so no second page change is
        // triggered.
        if (viewPager != null && viewPager.getCurrentItem() != item) {
            viewPager.setCurrentItem(item);
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(i == selectedIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
