/*
 * Draws flat colored bars beneath list rows of a RecyclerView and reserves space for them.
 * getItemOffsets adds a bottom gap of dividerHeight to each row whose adapter position is below
 * limitPosition. onDrawOver then paints a rectangle into that gap, inset by dividerMargin on both
 * sides. Both methods apply the same skip rule for excludedPosition and the position before it.
 * For example, after setPositions(5, 3), rows 0, 1 and 4 get dividers, rows 2 and 3 get none, and
 * rows 5 onward get none.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ProductDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint;
    private final Rect dividerBounds;
    private int limitPosition;
    /**
     * Both positions start at 0, so before setPositions is called no row gets a divider.
     */
    private int excludedPosition;
    private int dividerHeight;
    private int dividerMargin;

    public ProductDividerDecoration(int color, int dividerHeight, int dividerMargin) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerBounds = new Rect();
        this.dividerHeight = dividerHeight;
        this.dividerMargin = dividerMargin;
    }

    public void setPositions(int limitPosition, int excludedPosition) {
        this.limitPosition = limitPosition;
        this.excludedPosition = excludedPosition;
    }

    // Draws a divider below each child before the limit, skipping the excluded position and the one above it.
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = dividerMargin;
        int right = parent.getWidth() - dividerMargin;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Stops at the first child with no adapter position, so any children after it also get
            // no divider this frame.
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                break;
            }

            if (childAdapterPosition == excludedPosition - 1
                    || childAdapterPosition == excludedPosition) {
                continue;
            }

            if (childAdapterPosition < limitPosition) {
                // Starts at the child's bottom edge, inside the gap reserved by getItemOffsets.
                int top = view.getBottom();
                int bottom = top + dividerHeight;

                dividerBounds.set(left, top, right, bottom);
                c.drawRect(dividerBounds, dividerPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        if (childAdapterPosition == excludedPosition - 1
                || childAdapterPosition == excludedPosition) {
            outRect.setEmpty();
            return;
        }

        if (childAdapterPosition < limitPosition) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.setEmpty();
        }
    }
}
