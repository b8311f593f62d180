/*
 * Wraps ViewPager's touch handling so that paging can be switched off. An IllegalArgumentException
 * from the superclass ends the event instead of propagating.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores the "pointerIndex out of range" IllegalArgumentException that
 * multi-touch gestures can raise in ViewPager's touch handling.
 */
public class ViewPagerFixed extends ViewPager {

    private boolean pagingEnabled = true;

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns swiping between pages on or off; pages can still be set in code.
     */
    public void setPagingToggle(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            // Returning false leaves the touch unconsumed, so it is not used for swiping.
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            // Never intercepting lets child views keep every touch while paging is off.
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
