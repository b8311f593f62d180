/*
 * Wraps another PagerAdapter so a pager can loop. With two or more real pages it reports two extra
 * virtual positions, one before the first page and one after the last. It maps each virtual
 * position back to a real one before creating or destroying an item. Every other callback, saved
 * state included, goes unchanged to the delegate. With zero or one real page no extra positions
 * are added.
 */
package com.garrorix.highgarden.ui.widget;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class InfinitePagerAdapter extends PagerAdapter {

    private PagerAdapter delegate;

    InfinitePagerAdapter(PagerAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        delegate.notifyDataSetChanged();
    }

    /**
     * Shifts by one and wraps modulo the real count. Example with 3 real pages: virtual 0 gives -1
     * % 3 = -1, corrected to 2, the last page; virtual 4 gives 3 % 3 = 0, the first page; virtual
     * 1 gives 0. An empty delegate maps every position to 0.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        int realPosition;
        if (realCount == 0) {
            realPosition = 0;
        } else {
            realPosition = (position - 1) % realCount;
            if (realPosition < 0) {
                realPosition += realCount;
            }
        }
        return realPosition;
    }

    /**
     * Inverse of toRealPosition for in-range real positions: real 0 sits at virtual 1, after the
     * leading copy.
     */
    public int toVirtualPosition(int position) {
        return position + 1;
    }

    @Override
    public int getCount() {
        int count;
        if (delegate.getCount() == 0) {
            count = 0;
        } else if (delegate.getCount() == 1) {
            count = 1;
        } else {
            count = delegate.getCount() + 2;
        }
        return count;
    }

    public int getRealCount() {
        return delegate.getCount();
    }

    public PagerAdapter getDelegate() {
        return delegate;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        position = toRealPosition(position);
        return delegate.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        position = toRealPosition(position);
        delegate.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        delegate.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return delegate.isViewFromObject(view, o);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        delegate.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return delegate.saveState();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        delegate.setPrimaryItem(container, position, object);
    }
}
