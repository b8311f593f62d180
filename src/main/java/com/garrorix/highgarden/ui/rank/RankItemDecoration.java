/*
 * Draws a horizontal divider strip under each RecyclerView item and reserves the same height below
 * it. The last adapter position and any positions passed to setExcludedPositions are skipped.
 * getItemOffsets and onDrawOver apply the same position test, so the reserved space and the
 * painted strip stay in step. Thickness, side inset and color are read from resources once, in the
 * constructor.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

public class RankItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;
    private final int dividerHeight;

    private final int dividerMargin;

    /**
     * Reused for every divider, so onDrawOver allocates no Rect per frame.
     */
    private final Rect bounds = new Rect();

    // 需要排除的位置
    private int[] excludedPositions;

    public RankItemDecoration(Context context) {
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.divider_height);
        this.dividerMargin = context.getResources().getDimensionPixelOffset(R.dimen.item_common_margin);
        dividerPaint.setColor(context.getResources().getColor(R.color.list_line_color));
    }

    /**
     * Replaces any earlier set. Calling it with no arguments stores an empty array, and a null
     * array or never calling it excludes nothing.
     */
    public void setExcludedPositions(int...positions) {
        this.excludedPositions = positions;
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        // The last adapter position gets no divider: with 10 items skipPosition is 9, so only
        // positions 0 to 8 are drawn. A negative position means the child currently has no adapter
        // position.
        int skipPosition = itemCount - 1;

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position < 0 || position >= skipPosition || this.isExcluded(position)) {
                continue;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

            // The strip spans the child plus its side margins, inset by dividerMargin on each
            // side, and starts right under the bottom margin, dividerHeight pixels tall.
            int left = view.getLeft() - layoutParams.leftMargin + dividerMargin;
            int top = view.getBottom() + layoutParams.bottomMargin;
            int right = view.getRight() + layoutParams.rightMargin - dividerMargin;
            int bottom = view.getBottom() + layoutParams.bottomMargin + dividerHeight;
            bounds.set(left, top, right, bottom);
            c.drawRect(bounds, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        int skipPosition = itemCount - 1;

        // This test must match the one in onDrawOver, or a divider would be drawn with no reserved
        // space, or space would be left empty.
        if (position >= 0 && position < skipPosition && !isExcluded(position)) {
            outRect.bottom = dividerHeight;
        }
    }

    /**
     * A linear scan over the array; duplicate positions do no harm.
     */
    private boolean isExcluded(int position) {
        if (this.excludedPositions != null) {
            for (int i = 0; i < this.excludedPositions.length; i++) {
                if (position == this.excludedPositions[i]) {
                    return true;
                }
            }
        }
        return false;
    }
}
