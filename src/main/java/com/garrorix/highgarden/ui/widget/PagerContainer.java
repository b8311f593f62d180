/*
 * FrameLayout whose first child must be a ViewPager, which it listens to for page changes.
 * Children are allowed to draw outside their bounds, and a software layer is used. Every touch on
 * the container is shifted so the gesture appears to start at the container's centre before it is
 * handed to the pager. This way drags that begin over neighbouring pages outside the pager's
 * bounds still move it. While the pager is moving, each scroll step invalidates the container so
 * the overflowing pages redraw.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Hosts a ViewPager as its first child and forwards touches to it, re-centred on the container.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

  /**
   * True from the first non-idle scroll state until the pager returns to idle.
   */
  boolean scrolling = false;
  private ViewPager viewPager;
  private Point centerPoint = new Point();
  private Point downPoint = new Point();

  public PagerContainer(Context context) {
    super(context);
    init();
  }

  public PagerContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Let children draw outside their own bounds
    setClipChildren(false);
    // Software layer, as set in every constructor alongside unclipped children.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  @Override protected void onFinishInflate() {
    try {
      viewPager = (ViewPager) getChildAt(0);
      // Registers this container as the pager's single page-change listener.
      viewPager.setOnPageChangeListener(this);
    } catch (Exception e) {
      // A missing first child or one that is not a ViewPager both end here.
      throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
    }
  }

  public ViewPager getViewPager() {
    return viewPager;
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Example: a 600x400 container has its centre at (300, 200).
    centerPoint.x = w / 2;
    centerPoint.y = h / 2;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downPoint.x = (int) ev.getX();
        // Recorded only on ACTION_DOWN, so every later event of the gesture gets the same shift.
        downPoint.y = (int) ev.getY();
        break;
    }

    // Example: with centre (300, 200) and a down at (50, 180), every event is moved by (250, 20),
    // so the pager sees the drag start at its centre.
    ev.offsetLocation(centerPoint.x - downPoint.x, centerPoint.y - downPoint.y);
    return viewPager.dispatchTouchEvent(ev);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (scrolling) {
      // Redraws the container so pages drawn outside the pager's bounds follow the scroll.
      invalidate();
    }
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    scrolling = state != ViewPager.SCROLL_STATE_IDLE;
  }
}
