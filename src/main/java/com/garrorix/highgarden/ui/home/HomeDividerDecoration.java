/*
 * Draws a line under items of a RecyclerView list and reserves matching space for it.
 * getItemOffsets gives qualifying items dividerHeight of bottom space, and onDrawOver paints a
 * rectangle of that height, inset by the common margin, into that space. The last item gets no
 * line, and when the adapter has a footer the item before the footer counts as last. Excluded
 * positions and view types are skipped. Instances are meant to come from DividerBuilder.build,
 * since the exclusion checks read the builder field.
 */
package com.garrorix.highgarden.ui.home;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.HeaderFooterAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView 分割线
 */
public class HomeDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Holds the builder by reference, so later setTailExcludes calls on the same builder also
     * change this decoration.
     */
    private DividerBuilder builder;
    private final Paint dividerPaint;
    /**
     * Reused for every drawn line instead of allocating a Rect per child.
     */
    private final Rect dividerBounds;
    private final int dividerHeight;
    private final int horizontalMargin;

    public HomeDividerDecoration(Resources resources) {
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerBounds = new Rect();

        this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);
        this.horizontalMargin = resources.getDimensionPixelOffset(R.dimen.item_common_margin);
        this.dividerPaint.setColor(resources.getColor(R.color.color_divider_d8));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int horizontalStart = parent.getPaddingLeft() + horizontalMargin;
        final int horizontalEnd = parent.getWidth() - parent.getPaddingRight() - horizontalMargin;
        final int childCount = parent.getChildCount();

        // With fewer than two items there is nothing to separate, so no line is drawn.
        if (parent.getAdapter().getItemCount() < 2) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final int position = parent.getChildAdapterPosition(child);

            // Returning ends the whole pass, so children after one without an adapter position get
            // no line in this frame.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // 最后一个 item
            int lastPosition = parent.getAdapter().getItemCount() - 1;

            // 有 footer 时，最后一个 item 是倒数第二个
            if (hasFooterAdapter(parent)) {
                // Example: 10 items with a footer give lastPosition 8, so lines go under positions
                // 0 to 7; without a footer they go under 0 to 8.
                lastPosition = parent.getAdapter().getItemCount() - 2;
            }

            int viewType = parent.getAdapter().getItemViewType(position);

            if (position >= lastPosition) {
                continue;
            }

            // 被排除的 position 不绘制
            if (this.isHeadExcluded(position)) {
                continue;
            }

            // 被排除的 view type 不绘制
            if (this.isTailExcluded(viewType)) {
                continue;
            }

            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) (child)
                    .getLayoutParams();

            // The bottom margin and translation are added so the line follows the child while an
            // item animation moves it.
            final int top = child.getBottom() + lp.bottomMargin
                    + Math.round(android.support.v4.view.ViewCompat.getTranslationY(child));
            final int bottom = top + dividerHeight;

            dividerBounds.set(horizontalStart, top, horizontalEnd, bottom);
            c.drawRect(dividerBounds, dividerPaint);
        }
    }

    private boolean hasFooterAdapter(RecyclerView parent) {
        boolean hasFooter = false;

        RecyclerView.Adapter adapter = parent.getAdapter();

        // A HeaderFooterAdapter answers at the first index. Any other adapter is scanned until
        // some position reports view type 2048. An empty adapter never enters the loop and counts
        // as having no footer.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter instanceof HeaderFooterAdapter) {
                hasFooter = ((HeaderFooterAdapter) adapter).hasFooter();
                break;
            } else if (adapter.getItemViewType(i) == 2048) {
                hasFooter = true;
                break;
            }
        }

        return hasFooter;
    }

    private boolean isHeadExcluded(int position) {
        if (builder.headExcludes == null || builder.headExcludes.length == 0) {
            return false;
        }

        // contains compares the boxed position using Integer.equals.
        List<Integer> toSkip = Arrays.asList(builder.headExcludes);
        return toSkip.contains(position);
    }

    private boolean isTailExcluded(int viewType) {
        if (builder.tailExcludes == null || builder.tailExcludes.length == 0) {
            return false;
        }

        List<Integer> toSkip = Arrays.asList(builder.tailExcludes);
        return toSkip.contains(viewType);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        int firstPosition = 0;

        // 首个 item 被排除时跳过
        if (isHeadExcluded(firstPosition)) {
            ++firstPosition;
        }

        // 最后一个 item
        int lastPosition = parent.getAdapter().getItemCount() - 1;

        // 有 footer 时，最后一个 item 是倒数第二个
        if (hasFooterAdapter(parent)) {
            lastPosition = parent.getAdapter().getItemCount() - 2;
        }

        int viewType = parent.getAdapter().getItemViewType(position);

        // Space goes to positions from firstPosition up to but not including lastPosition, unless
        // the view type is tail-excluded; all other items get an empty rect.
        if ((position >= firstPosition && position < lastPosition) && !isTailExcluded(viewType)) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.setEmpty();
        }
    }

    public static class DividerBuilder {

        private Resources resources;
        private Integer[] headExcludes;
        private Integer[] tailExcludes;

        public DividerBuilder(Resources resources) {
            this.resources = resources;
        }

        public DividerBuilder setTailExcludes(Integer... tailExcludes) {
            this.tailExcludes = tailExcludes;
            return this;
        }

        /**
         * Links this builder into the new decoration rather than copying its values.
         */
        public HomeDividerDecoration build() {
            HomeDividerDecoration dividerDecoration = new HomeDividerDecoration(resources);
            dividerDecoration.builder = this;
            return dividerDecoration;
        }

    }

}
