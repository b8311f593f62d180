/*
 * Extends LinearSnapHelper so that a snapped item's center is moved to the center of the
 * RecyclerView on each axis the layout manager scrolls. An item already flush with its edge is
 * left in place if it is the first or last item. attachToRecyclerView stores the RecyclerView that
 * computeOffset reads, so it must run before any snap distance is asked for.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.view.View;

public class CenterItemDecoration extends LinearSnapHelper {

    /**
     * Holds the helper built by getVerticalHelper, which is created with createHorizontalHelper
     * and supplies the x offset.
     */
    private OrientationHelper verticalHelper;
    /**
     * Holds the helper built by getHorizontalHelper, which is created with createVerticalHelper
     * and supplies the y offset.
     */
    private OrientationHelper horizontalHelper;
    private RecyclerView recyclerView;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Holds the x and y pixels to scroll; an axis the layout manager cannot scroll gets 0, and
        // a layout that scrolls both ways gets an offset on each.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = computeOffset(targetView, getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = computeOffset(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Stored before the superclass call, because that call can start snapping, and
        // computeOffset reads this field.
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    private int computeOffset(View targetView, OrientationHelper helper) {
        // Position 0 with its start at 0, or the last adapter item with its end at the helper's
        // end, returns 0, so it keeps its edge position instead of being pulled toward the center.
        if ((helper.getDecoratedStart(targetView) == 0 && recyclerView.getChildAdapterPosition(targetView) == 0)
                || (helper.getDecoratedEnd(targetView) == helper.getEnd() && recyclerView.getChildAdapterPosition(targetView) == recyclerView
                .getAdapter().getItemCount() - 1)) {
            // Assign offset for first or last.
            return 0;
        }

        // Example: start 100 and end 300 give a center line of 200; with start-after-padding 0 and
        // total space 1000 the container center is 500, so the result is -300, a scroll that
        // brings the item's center to 500. Odd sizes truncate, so a width of 201 halves to 100.
        int start = helper.getDecoratedStart(targetView) + (helper.getDecoratedEnd(targetView) - helper.getDecoratedStart(targetView)) / 2; // get center line of view.
        int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        return start - center;

    }

    /**
     * Created on the first call and reused afterwards, so it keeps measuring against the first
     * layout manager passed in.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager hLayoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createVerticalHelper(hLayoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager vLayoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createHorizontalHelper(vLayoutManager);
        }
        return verticalHelper;
    }
}
