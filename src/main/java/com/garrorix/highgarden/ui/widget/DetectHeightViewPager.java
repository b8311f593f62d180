/*
 * ViewPager whose height comes from its page content instead of filling the parent. Each measure
 * pass first lets ViewPager measure, then re-measures the page at the current item index with an
 * unbounded height and takes the height it reports. While the externally set scrolling flag is on,
 * the tallest child's height is used instead. The height is capped by an AT_MOST spec and replaced
 * by an EXACTLY one. Its touch overrides stop the parent from intercepting once the pager takes a
 * gesture, or while a page sits partly scrolled.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager that sizes its height to its pages.
 */
public class DetectHeightViewPager extends ViewPager {
  /**
   * Set by the owner; decides whether onMeasure sizes to the tallest child or to the current page.
   */
  private boolean scrolling = false;

  public DetectHeightViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DetectHeightViewPager(Context context) {
    this(context, null);
  }

  public void setScrolling(boolean scrolling) {
    this.scrolling = scrolling;
  }

  // Find the tallest view in the ViewPager and set the ViewPager's height to that view's height.
  private void measureTallestChild(int widthMeasureSpec, int heightMeasureSpec) {
    int tallestChildHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != null) {
        // An UNSPECIFIED height lets each child report its natural height, unconstrained by the
        // pager's size.
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int childHeight = getChildHeight(heightMeasureSpec, child);
        if (childHeight > tallestChildHeight) {
          tallestChildHeight = childHeight;
        }
      }
      // Set on each loop pass, so the final call leaves the running maximum; with no children the
      // measurement from super stays.
      setMeasuredDimension(getMeasuredWidth(), tallestChildHeight);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // While scrolling, measure all pages and use the tallest page's height as the layout's height.
    if (scrolling) {
      measureTallestChild(widthMeasureSpec, heightMeasureSpec);
    }

    // Uses the current item number as a child index.
    View child = getChildAt(getCurrentItem());
    if (child != null) {
      child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    if (!scrolling) {
      // Skipped while scrolling, so the tallest-child height set above is kept.
      setMeasuredDimension(getMeasuredWidth(), getChildHeight(heightMeasureSpec, child));
    }
  }

  private int getChildHeight(int heightMeasureSpec, View child) {
    int height = 0;
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    if (heightMode == MeasureSpec.EXACTLY) {
      // Height is fixed by the parent's spec.
      height = heightSize;
    } else {
      // Example: AT_MOST 500 with a child of 620 gives 500; UNSPECIFIED gives 620; a null child
      // gives 0.
      height = child != null ? child.getMeasuredHeight() : height;

      if (heightMode == MeasureSpec.AT_MOST) {
        height = Math.min(height, heightSize);
      }
    }
    return height;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    boolean isIntercepted = super.onInterceptTouchEvent(event);
    if (isIntercepted) {
      // Once ViewPager claims the gesture, ancestors such as scrolling containers stop stealing
      // it.
      disallowParentIntercept();
    }
    return isIntercepted;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    boolean isTouched = super.onTouchEvent(ev);

    int x = getScrollX();
    // Offset within the current page. For example, width 1080 and scrollX 2300 give 140, which
    // lies between 7 and 1073, so the parent is blocked; scrollX 2160 gives 0, a settled page.
    int moduloX = x % getWidth();

    if (moduloX > 7 && moduloX < (getWidth() - 7)) {
      // A page is mid-scroll: keep the parent from taking over the gesture.
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    return isTouched;
  }

  private void disallowParentIntercept() {
    if (getParent() != null) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
  }
}
