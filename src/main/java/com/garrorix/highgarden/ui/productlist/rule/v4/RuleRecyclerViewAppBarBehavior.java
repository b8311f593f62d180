/*
 * App bar behavior that tracks each RecyclerView flung under it and lets the bar expand once the
 * list scrolls back to its top. onNestedFling attaches one ScrollListener per RecyclerView, stores
 * the fling's vertical velocity on it, and marks the fling consumed while the list is scrolled
 * down. The listener keeps the list's offset and drag state. When the offset reaches 0 outside a
 * drag, it replays the stored velocity through onNestedFling.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class RuleRecyclerViewAppBarBehavior extends AppBarLayout.Behavior {

  /**
   * Keyed by RecyclerView. Entries are added on first fling and nothing here removes them, so each
   * list stays strongly held.
   */
  private Map<RecyclerView, ScrollListener> scrollListenerMap = new ArrayMap<>();

  public RuleRecyclerViewAppBarBehavior() {
  }

  public RuleRecyclerViewAppBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, float velocityX, float velocityY, boolean consumed) {

    if (target instanceof RecyclerView) {
      RecyclerView recyclerView = (RecyclerView) target;
      // A listener is added only once per RecyclerView, so later flings reuse it and each list has
      // a single offset.
      if (scrollListenerMap.get(recyclerView) == null) {
        ScrollListener scrollListener = new ScrollListener(coordinatorLayout,
                child, this);
        scrollListenerMap.put(recyclerView, scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
      }
      scrollListenerMap.get(recyclerView).velocity = velocityY;
      // The fling counts as consumed while the list is scrolled away from its top.
      consumed = scrollListenerMap.get(recyclerView).getScrollOffset() > 0;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
  }

  private static class ScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Weak references stop this listener, which the RecyclerView holds, from keeping the layout,
     * app bar or behavior alive.
     */
    private WeakReference<CoordinatorLayout> coordinatorRef;
    private WeakReference<AppBarLayout> appBarRef;
    private WeakReference<RuleRecyclerViewAppBarBehavior> behaviorRef;

    private boolean dragging;
    private int scrollOffset;
    private float velocity;

    ScrollListener(CoordinatorLayout coordinatorLayout,
                   AppBarLayout appBarLayout, RuleRecyclerViewAppBarBehavior behavior) {
      this.coordinatorRef = new WeakReference<>(coordinatorLayout);
      this.appBarRef = new WeakReference<>(appBarLayout);
      this.behaviorRef = new WeakReference<>(behavior);
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // dragging is true only while the state equals 1, and any other state clears it.
      dragging = newState == 1;
    }

    int getScrollOffset() {
      return scrollOffset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      scrollOffset = recyclerView.computeVerticalScrollOffset();
      // Once the list settles at its top without a drag, let the app bar expand.
      if (scrollOffset <= 0 && !dragging && appBarRef.get() != null && coordinatorRef.get() != null && behaviorRef.get() != null) {
        // Re-enters onNestedFling with the last fling's velocity. There consumed is recomputed
        // from this offset, which is 0, so it comes out false.
        behaviorRef.get()
                .onNestedFling(coordinatorRef.get(), appBarRef.get(), recyclerView, 0, velocity, false);
        // After zeroing, further scrolls at the top replay a velocity of 0 until a new fling
        // stores one.
        velocity = 0;
      }
    }
  }
}
