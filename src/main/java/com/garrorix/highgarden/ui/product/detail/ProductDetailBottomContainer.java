/*
 * Lets a bottom bar pass vertical drags through to a linked RecyclerView. It takes over the
 * gesture once movement is mostly vertical and past the touch slop, then forwards every later
 * event to the list's onTouchEvent.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ProductDetailBottomContainer extends LinearLayout {

  private RecyclerView recyclerView;
  private final int touchSlop;
  private int downX;
  private int downY;

  public void setRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  public ProductDetailBottomContainer(Context context) {
    this(context, null);
  }

  public ProductDetailBottomContainer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductDetailBottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    boolean intercept = false;
    int x = (int) ev.getX();
    int y = (int) ev.getY();
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = x;
        downY = y;
        if (recyclerView != null) {
          // The down event is replayed to the list so that its drag starts from the same point as
          // the moves forwarded later.
          recyclerView.onTouchEvent(ev);
        }
        break;
      case MotionEvent.ACTION_MOVE:
        int detaX = x - downX;
        int detaY = y - downY;
        // 竖向的滑动并且大于最小距离触发手势
        if (Math.abs(detaY) > Math.abs(detaX)
            && Math.abs(detaY) >= touchSlop) {
          // With a slop of 8 px, a move of dx 3 and dy 10 is intercepted, while dx 12 and dy 10 is
          // not.
          intercept = true;
        }
        break;
    }
    return intercept;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (recyclerView != null) {
      recyclerView.onTouchEvent(event);
    }
    // Returning true keeps the rest of the gesture's events coming to this view.
    return true;
  }
}
