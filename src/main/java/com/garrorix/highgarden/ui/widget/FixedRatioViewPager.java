/*
 * ViewPager whose height follows its width multiplied by ratio, 0.75 by default. Once it
 * intercepts or handles a gesture, it asks its parent not to intercept the rest of it.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixedRatioViewPager extends ViewPager {
    private float ratio = 0.75f;

    public FixedRatioViewPager(Context context) {
        super(context);
    }

    public FixedRatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        // A ratio of zero or below is rejected; a new value triggers a fresh measure.
        if (ratio <= 0) throw new IllegalArgumentException("ratio must be positive");

        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 1080 gives a height of 810.
        int height = (int) (width * ratio);

        // When width or height comes out as 0, for instance with an unspecified width, the
        // incoming height spec is used unchanged.
        if (width > 0 && height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (width > 0 && height > 0) {
            // The size is set after super so the pages were measured against the same exact
            // height.
            setMeasuredDimension(width, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // After the pager takes a gesture, the parent is told not to intercept it for the rest of
        // that gesture.
        boolean intercepted = super.onInterceptTouchEvent(ev);
        if (intercepted) {
            disallowParentIntercept();
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (handled) {
            disallowParentIntercept();
        }
        return handled;
    }

    private void disallowParentIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
