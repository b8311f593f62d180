/*
 * Measures a RecyclerView list itself instead of letting LinearLayoutManager auto-measure. An
 * exact height is kept as given; any other height comes from the row count times a fixed row
 * height.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A LinearLayoutManager whose wrap_content height stops at maxVisibleItems rows of itemHeight
 * pixels; with fewer items the list is exactly as tall as its items.
 */
public class LinearLayoutManagerFixed extends LinearLayoutManager {

    private final int maxVisibleItems;
    private final int itemHeight;

    public LinearLayoutManagerFixed(Context context, int orientation, boolean reverseLayout,
                                    int maxVisibleItems, int itemHeight) {
        super(context, orientation, reverseLayout);
        this.maxVisibleItems = maxVisibleItems;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // For example, 7 items, maxVisibleItems 5, itemHeight 100 and padding 10 + 10 give 520; an
        // empty list is only as tall as its padding.
        int rows = Math.min(state.getItemCount(), maxVisibleItems);
        int height = rows * itemHeight + getPaddingTop() + getPaddingBottom();
        // AT_MOST caps the result, so 520 becomes 400 under a 400 limit; UNSPECIFIED keeps 520.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Off, so RecyclerView calls the onMeasure above instead of measuring by itself.
        return false;
    }
}
