/*
 * Frames each RecyclerView item with a border borderWidth pixels wide. getItemOffsets reserves
 * left, right and bottom space for all items, and top space only for adapter position 0, so
 * neighbouring items share one border between them. onDrawOver paints four strips along each
 * child's decorated bounds with one shared Paint whose colour is set in the constructor.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridBorderItemDecoration extends RecyclerView.ItemDecoration {
    private int borderWidth;
    private int borderColor;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect bounds = new Rect();

    public GridBorderItemDecoration(int borderWidth) {
        this.borderWidth = borderWidth;
        borderColor = Color.parseColor("#00000000");
        paint.setColor(borderColor);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without a layout manager the method returns before saving the canvas, so nothing is
        // drawn.
        if (layoutManager == null) {
            return;
        }
        c.save();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int left = bounds.left;
            final int top = bounds.top;
            final int right = bounds.right;
            final int bottom = bounds.bottom;
            c.drawRect(left, top, right, top + borderWidth, paint);//top
            // The side strips run between the top and bottom strips, so the corners are painted
            // only by the top and bottom strips.
            c.drawRect(left, top + borderWidth, left + borderWidth, bottom - borderWidth, paint);//left
            c.drawRect(right - borderWidth, top + borderWidth, right, bottom - borderWidth, paint);//right
            c.drawRect(left, bottom - borderWidth, right, bottom, paint);//bottom
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {//first
            outRect.set(borderWidth, borderWidth, borderWidth, borderWidth);
        } else {
            // With borderWidth 2, item 0 is inset 2 on all sides and item 1 gets 2 on left, right
            // and bottom but 0 on top, so the gap between them is the 2 pixels below item 0.
            outRect.set(borderWidth, 0, borderWidth, borderWidth);
        }
    }
}
