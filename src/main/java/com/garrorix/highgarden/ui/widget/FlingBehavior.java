/*
 * App bar behavior that adjusts nested flings. It refuses nested scrolling from the filters list
 * and gives each fling's vertical velocity the sign of the last pre-scroll. It also marks upward
 * flings on a RecyclerView as consumed while the list is away from its top. onNestedPreScroll
 * stores that direction in isPositive, which onNestedFling reads later.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.R;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    private boolean isPositive;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout parent,
                                       final AppBarLayout child, final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Returning false keeps the app bar out of nested scrolls started by the filters list.
        if (target.getId() == R.id.filters_list_view) {
            return false;
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean onNestedFling(
            final CoordinatorLayout coordinatorLayout,
            final AppBarLayout child,
            final View target,
            final float velocityX,
            final float velocityY,
            final boolean consumed) {
        float positiveVelocityY = velocityY;

        // Example: after a pre-scroll with dy = 12 (isPositive true), a fling with velocityY =
        // -800 is passed on as 800.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            positiveVelocityY = velocityY * -1;
        }

        boolean isScollUp = consumed;

        // an upward fling on a list counts as consumed unless the list shows its first items
        if (target instanceof RecyclerView && positiveVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            // Example: with adapter position 5 as the first child, 5 > 3 and the fling is passed
            // on as consumed; with position 2 it is not.
            isScollUp = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > TOP_CHILD_FLING_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, positiveVelocityY, isScollUp);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        isPositive = dy > 0;
    }
}
