/*
 * Draws a coloured divider under RecyclerView rows and reserves room for it. getItemOffsets adds
 * dividerHeight below each row whose adapter position is not 0. onDrawOver paints the divider into
 * that reserved strip, inset by dividerMargin on both sides. The colour, height and margin are
 * read once from resources in the constructor.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable dividerDrawable;
    private int dividerHeight;
    private int dividerMargin;
    /**
     * Reused for every child while drawing, so the draw pass creates no new Rect.
     */
    private Rect bounds = new Rect();

    ColorDividerItemDecoration(Resources r) {
        dividerDrawable = new ColorDrawable(r.getColor(R.color.color_divider_d8));
        dividerHeight = r.getDimensionPixelOffset(R.dimen.divider_height);
        dividerMargin = r.getDimensionPixelOffset(R.dimen.item_common_margin);
    }

    // Draws a divider along the bottom of every item except the first.
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left = dividerMargin;
        // With dividerMargin 16 and a parent right edge of 1080, the divider spans x 16 to 1064.
        final int right = parent.getRight() - dividerMargin;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom;
            // The divider fills the last dividerHeight pixels of the decorated bounds, which are
            // the pixels getItemOffsets reserved; with bottom 300 and height 2 it covers y 298 to
            // 300.
            final int top = bottom - dividerHeight;
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }
}
