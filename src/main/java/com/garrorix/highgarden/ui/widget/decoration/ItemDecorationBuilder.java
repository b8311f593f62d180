/*
 * Collects settings through chainable setters, and build turns them into a private Decoration. The
 * Decoration reserves and paints a one-pixel line under chosen rows and forwards offsets and
 * drawing to any added decorations. hasDivider decides each row, and both getItemOffsets (the
 * space) and onDraw (the line) use it, so the two agree.
 */
package com.garrorix.highgarden.ui.widget.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a list decoration: a one-pixel divider line below each item except the last (only below
 * items of the given view types when viewTypes are set), inset by the padding on both sides, plus
 * any added decorations. Positions set later by setPositions (draw only there, the last item
 * included) or excludePositions (never there) apply to decorations already built; each call
 * replaces the previous positions.
 */
public class ItemDecorationBuilder {

    private final Resources resources;
    private final Set<Integer> viewTypes = new HashSet<>();
    private final List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();
    private final Set<Integer> positions = new HashSet<>();
    private final Set<Integer> excludedPositions = new HashSet<>();
    /**
     * Horizontal inset in pixels on each side of the line; 0 by default.
     */
    private int padding;

    public ItemDecorationBuilder(Resources resources) {
        this.resources = resources;
    }

    public ItemDecorationBuilder viewTypes(Integer... types) {
        // Adds to the set, so repeated calls accumulate; a null array throws from Arrays.asList.
        viewTypes.addAll(Arrays.asList(types));
        return this;
    }

    public ItemDecorationBuilder setViewTypes(Integer[] types) {
        // Despite its name, it also adds rather than replaces.
        return viewTypes(types);
    }

    public ItemDecorationBuilder setPositions(Integer... positions) {
        // Clearing first makes each call replace the set; calling with no arguments empties it and
        // brings back the default rule.
        this.positions.clear();
        this.positions.addAll(Arrays.asList(positions));
        return this;
    }

    public ItemDecorationBuilder excludePositions(Integer... positions) {
        excludedPositions.clear();
        excludedPositions.addAll(Arrays.asList(positions));
        return this;
    }

    public ItemDecorationBuilder addDecoration(RecyclerView.ItemDecoration decoration) {
        decorations.add(decoration);
        return this;
    }

    public ItemDecorationBuilder setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        // viewTypes and decorations are copied, so later viewTypes or addDecoration calls do not
        // reach this decoration. The two position sets are passed as the same objects. The line
        // colour is read once, here.
        return new Decoration(resources.getColor(R.color.color_divider_d8), padding,
                new HashSet<>(viewTypes), new ArrayList<>(decorations), positions, excludedPositions);
    }

    public static class Builder extends ItemDecorationBuilder {
        public Builder(Resources resources) {
            super(resources);
        }
    }

    private static class Decoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int padding;
        private final Set<Integer> viewTypes;
        private final List<RecyclerView.ItemDecoration> decorations;
        private final Set<Integer> positions;
        private final Set<Integer> excludedPositions;

        Decoration(int color, int padding, Set<Integer> viewTypes, List<RecyclerView.ItemDecoration> decorations,
                   Set<Integer> positions, Set<Integer> excludedPositions) {
            this.paint.setColor(color);
            this.padding = padding;
            this.viewTypes = viewTypes;
            this.decorations = decorations;
            this.positions = positions;
            this.excludedPositions = excludedPositions;
        }

        private boolean hasDivider(RecyclerView parent, View child) {
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = parent.getAdapter();
            // Exclusion is checked first and wins over every other rule.
            if (excludedPositions.contains(position)) {
                return false;
            }
            if (!positions.isEmpty()) {
                // A non-empty position set overrides the rules below, so it can put a line under
                // the last row and skips the view type filter.
                return positions.contains(position);
            }
            // Otherwise no line is drawn for a row with NO_POSITION, when there is no adapter, or
            // under the last row: with 5 items, rows 0 to 3 get one.
            if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
                return false;
            }
            return viewTypes.isEmpty() || viewTypes.contains(adapter.getItemViewType(position));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Rect added = new Rect();
            for (RecyclerView.ItemDecoration decoration : decorations) {
                // Reset so that one decoration's offsets do not carry into the next before they
                // are summed onto outRect.
                added.setEmpty();
                decoration.getItemOffsets(added, view, parent, state);
                outRect.left += added.left;
                outRect.top += added.top;
                outRect.right += added.right;
                outRect.bottom += added.bottom;
            }
            if (hasDivider(parent, view)) {
                // One pixel of bottom space, matching the height of the line drawn in onDraw.
                outRect.bottom += 1;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Added decorations draw first, so the line lands on top of them.
            for (RecyclerView.ItemDecoration decoration : decorations) {
                decoration.onDraw(c, parent, state);
            }
            int left = parent.getPaddingLeft() + padding;
            // For a 1080-pixel list with no padding and padding 30, the line runs from 30 to 1050.
            int right = parent.getWidth() - parent.getPaddingRight() - padding;
            for (int i = 0, count = parent.getChildCount(); i < count; i++) {
                View child = parent.getChildAt(i);
                if (hasDivider(parent, child)) {
                    // The line fills the reserved pixel just below the child.
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + 1, paint);
                }
            }
        }
    }
}
