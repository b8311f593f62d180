/*
 * ViewPager held to a 0.5625 height-to-width ratio that keeps a gesture once it handles it. When
 * ViewPager's intercept or touch handler returns true, it asks its parent not to intercept the
 * rest of the gesture. This stops an enclosing scrolling container from taking over a swipe.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatioViewPager extends ViewPager {


    public RatioViewPager(Context context) {
        super(context);
    }

    public RatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // A width of 720 gives a height of 405; a width of 1 gives 0, which keeps the size from
        // super.
        int height = (int) (0.5625F * width);
        boolean success = width > 0 && height > 0;
        if (success) {
            setMeasuredDimension(width, height);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        if (result) {
            disallowParentIntercept();
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = super.onTouchEvent(ev);
        if (result) {
            disallowParentIntercept();
        }

        return result;
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

    }
}
