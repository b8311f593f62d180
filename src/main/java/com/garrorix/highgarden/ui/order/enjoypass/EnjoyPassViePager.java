/*
 * ViewPager that sizes its height to its tallest visible page and stops parent views from taking
 * gestures it handles. onMeasure first lets the pager measure normally, then measures each visible
 * child with the pager's own specs. It sets the height from measureChildHeight of the tallest
 * child plus 50dp. maxChildHeight persists across passes, so outside EXACTLY mode the height can
 * grow but never shrink.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrorix.highgarden.util.DensityUtils;

public class EnjoyPassViePager extends ViewPager {
    private int maxChildHeight = 0;

    public EnjoyPassViePager(Context context) {
        super(context);
    }

    public EnjoyPassViePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Height follows the tallest visible child plus 50dp.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Starts from the first child. The check below replaces it when that child is GONE or a
        // later visible child is taller.
        View mMeasureChild = getChildAt(0);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View curChild = getChildAt(i);
            if (curChild == null || curChild.getVisibility() == View.GONE) {
                continue;
            }
            curChild.measure(widthMeasureSpec, heightMeasureSpec);
            if (mMeasureChild.getVisibility() == View.GONE
                    || curChild.getMeasuredHeight() > mMeasureChild.getMeasuredHeight()) {
                mMeasureChild = curChild;
            }
        }
        // With no children getChildAt(0) is null, and the size from super.onMeasure stays in
        // place.
        if (mMeasureChild != null) {
            setMeasuredDimension(getMeasuredWidth(),
                    (int) (measureChildHeight(heightMeasureSpec, mMeasureChild) + DensityUtils.dpToPx(getResources(), 50)));
        }
    }

    /**
     * Returns the spec size in EXACTLY mode; otherwise it returns the tallest height seen so far,
     * capped by the spec size in AT_MOST mode. With AT_MOST 600px, a 400px child sets
     * maxChildHeight to 400 and yields 400. A later 300px child still yields 400. A 700px child
     * raises maxChildHeight to 700 but yields 600.
     */
    private int measureChildHeight(int measureSpec, View paramView) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        int size = 0;
        if (specMode == View.MeasureSpec.EXACTLY) {
            size = specSize;
        } else {
            if (paramView != null) {
                size = paramView.getMeasuredHeight();
                if (size > maxChildHeight) {
                    maxChildHeight = size;
                } else {
                    size = maxChildHeight;
                }
            }
            if (specMode == View.MeasureSpec.AT_MOST) {
                size = Math.min(size, specSize);
            }
        }
        return size;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = super.onInterceptTouchEvent(event);
        // Once the pager claims a gesture, the parent is told not to intercept the rest of it, so
        // an enclosing scrolling view cannot take a swipe midway.
        if (intercept) {
            requestParentNoIntercept();
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        // Asked again for each consumed event because a parent clears this flag when a new gesture
        // starts.
        if (result) {
            requestParentNoIntercept();
        }
        return result;
    }

    private void requestParentNoIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
