/*
 * Spaces and optionally paints dividers between RecyclerView rows. getItemOffsets reserves the gap
 * under each row and onDraw fills it. Both use the same test, an adapter position below itemCount
 * - 1, so the painted band always lies in reserved space. Builder makes a one-pixel divider in the
 * shared divider colour with an optional left margin.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

/**
 * Puts a gap of the given height below every item but the last, and paints it in the given colour
 * (from the left margin to the right edge). Colour 0 leaves the gap empty.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int margin;
    private final Paint paint;

    public DividerDecoration(int height) {
        this(height, 0, 0);
    }

    public DividerDecoration(int height, int color, int margin) {
        this.height = height;
        this.margin = margin;
        this.paint = new Paint();
        this.paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get height pixels below them and position 4 gets none,
        // and NO_POSITION gets none either. The adapter must be set, since getAdapter() is
        // dereferenced here.
        if (position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        // With paddingLeft 16 and margin 24, the left edge is at 40; the right edge stops at the
        // right padding.
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight();
        // With an empty adapter, last is -1, so every child is skipped.
        int last = parent.getAdapter().getItemCount() - 1;
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= last) {
                continue;
            }
            // The band starts at the child's bottom, which is the top of the gap reserved in
            // getItemOffsets.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }

    /**
     * A one-pixel divider line in the common divider colour, with no margin unless margin() is set.
     */
    public static class Builder {
        private final Resources resources;
        private int margin;

        public Builder(Resources resources) {
            this.resources = resources;
        }

        public Builder margin(Integer margin) {
            this.margin = margin == null ? 0 : margin;
            return this;
        }

        public DividerDecoration build() {
            // Each build() returns a new decoration using the margin set so far, or 0 if margin()
            // was never called or got null.
            return new DividerDecoration(1, resources.getColor(R.color.color_divider_d8), margin);
        }
    }

    public static class ItemDecorationBuilder extends Builder {
        public ItemDecorationBuilder(Resources resources) {
            super(resources);
        }
    }
}
