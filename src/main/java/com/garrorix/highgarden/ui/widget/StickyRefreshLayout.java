/*
 * Lets a pull-to-refresh start only when a chosen view cannot scroll further up, and leaves
 * horizontal drags to the children. canChildScrollUp asks the view given to setScrollView.
 * onInterceptTouchEvent records x on each down and declines a move that has drifted past the touch
 * slop.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A refresh layout that asks the given scroll view whether it can scroll up, and does not
 * intercept touches that move horizontally further than the touch slop.
 */
public class StickyRefreshLayout extends SwipeRefreshLayout {

  /**
   * With no view set, canChildScrollUp returns false, so a pull can always start a refresh.
   */
  private View scrollView;
  private float lastTouchX;
  private int touchSlop;

  public StickyRefreshLayout(Context context) {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public StickyRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setScrollView(View scrollView) {
    this.scrollView = scrollView;
  }

  @Override
  public boolean canChildScrollUp() {
    // Direction -1 asks whether the content can still move toward its top.
    return scrollView != null && ViewCompat.canScrollVertically(scrollView, -1);
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchX = ev.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = ev.getX();
        // Only x is compared, and lastTouchX is not updated on moves, so drift is measured from
        // the down point. With slop 16, a down at 100 and a move at 120 give 20, and the event
        // goes to the children.
        if ((Math.abs(dx - lastTouchX)) > touchSlop) {
          return false;
        }
        break;
      default:
        break;
    }

    // Small moves fall through to the normal refresh interception.
    return super.onInterceptTouchEvent(ev);
  }


}
