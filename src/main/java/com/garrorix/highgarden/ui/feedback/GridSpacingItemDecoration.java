/*
 * Gives each grid item left, right, top and bottom offsets from its column. The first headerCount
 * adapter positions are headers and get zero offsets, and columns are counted from the first item
 * after them.
 */
package com.garrorix.highgarden.ui.feedback;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 为 RecyclerView 的 grid 提供间隔; 支持 header
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        // A view without an adapter position returns with outRect left as it was passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        position = position - headerCount;

        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Example with spanCount 3 and spacing 30: the columns get left/right of 30/10,
                // 20/20 and 10/30. Every gap between neighbours sums to 30, both outer edges get
                // 30, and the integer division can drop remainders.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // The same numbers without edges give 0/20, 10/10 and 20/0. That is 30 between
                // columns and nothing at the sides, with top spacing on every row but the first.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;

        }
    }
}
