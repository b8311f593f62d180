/*
 * App bar behavior that re-opens the app bar when a fling inside a RecyclerView carries the list
 * back to its top. The first nested fling from each RecyclerView attaches a ScrollListener, kept
 * per list in a map, which records the fling velocity and the list's summed scroll offset. When
 * later scrolling brings that sum to zero or below while the user is not dragging, the listener
 * calls onNestedFling again. This time the fling is handed to the superclass as not consumed.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class RecyclerViewAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Holds each list and its listener strongly for this behavior's lifetime, so each RecyclerView
     * gets at most one listener.
     */
    private Map<RecyclerView, ScrollListener> scrollListenerMap = new ArrayMap<>();

    public RecyclerViewAppBarBehavior() {
    }

    public RecyclerViewAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Weak references let the coordinator, app bar and behavior be collected even though the
         * listener stays attached to the list.
         */
        private WeakReference<CoordinatorLayout> coordinatorLayoutRef;
        private WeakReference<AppBarLayout> appBarLayoutRef;
        private WeakReference<RecyclerViewAppBarBehavior> behaviorRef;

        private float velocity;
        private boolean dragging;
        /**
         * Sum of vertical scroll offsets since the listener was attached, so it matches the
         * distance from the top only if the list was at its top then.
         */
        private int scrollDistance;

        ScrollListener(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, RecyclerViewAppBarBehavior behavior) {
            coordinatorLayoutRef = new WeakReference<>(coordinatorLayout);
            appBarLayoutRef = new WeakReference<>(appBarLayout);
            behaviorRef = new WeakReference<>(behavior);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING;
        }

        public void setVelocity(float velocity) {
            this.velocity = velocity;
        }

        public int getScrollDistance() {
            return scrollDistance;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Example: after scrolling down 300px and flinging up, the sum falls back to 0 as the
            // list settles, so the app bar fling runs. It also runs again on each later non-drag
            // scroll step that stays at or below zero.
            scrollDistance += dy;
            if (scrollDistance <= 0 && !dragging && appBarLayoutRef.get() != null && coordinatorLayoutRef.get() != null && behaviorRef.get() != null) {
                // back at the top without dragging: fling the app bar open with the last velocity
                behaviorRef.get().onNestedFling(
                        coordinatorLayoutRef.get(),
                        appBarLayoutRef.get(),
                        recyclerView,
                        0,
                        velocity,
                        false
                );
            }
        }
    }

    // use onNestedFling for setup scroll listener instead of its designed mean
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            // Only the first fling from a list registers a listener; later flings only refresh the
            // stored velocity.
            if (scrollListenerMap.get(recyclerView) == null) {
                ScrollListener scrollListener = new ScrollListener(coordinatorLayout, child, this);
                scrollListenerMap.put(recyclerView, scrollListener);
                recyclerView.addOnScrollListener(scrollListener);
            }
            scrollListenerMap.get(recyclerView).setVelocity(velocityY);
            // The caller's consumed flag is replaced: true while the tracked distance is above
            // zero, false once the list is back at or above its top.
            consumed = scrollListenerMap.get(recyclerView).getScrollDistance() > 0;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
