/*
 * Spaces and paints a three-band separator under search-filter list rows: a thin line in one
 * color, a thicker band in another, then another thin line. getItemOffsets reserves room below
 * each qualifying row and onDraw paints into it. Both check that the row's adapter position lies
 * within the counted range and that its view type is not excluded. A row whose view type equals
 * the builder's decoration type marks a footer, which pulls the counted range back by one.
 * Settings come only through Builder, whose instance the decoration keeps and reads on every pass.
 */
package com.garrorix.highgarden.ui.search.list.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

import java.util.Arrays;
import java.util.List;

public class SearchFiltersDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int backgroundColor;
    private final int dividerColor;
    private final int dividerHeight;
    private final int dividerLineHeight;
    /**
     * Set only by Builder.build, so it is non-null for every instance; changes made to the Builder
     * after build still affect this decoration.
     */
    private SearchFiltersDividerDecoration.Builder builder;

    private SearchFiltersDividerDecoration(Resources resources) {
        this.backgroundColor = resources.getColor(R.color.enjoy_color_6);
        this.dividerColor = resources.getColor(R.color.category_background_color);
        this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_height);
        this.dividerLineHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        if (parent.getAdapter().getItemCount() >= 2) {
            // With fewer than two items nothing is drawn. totalCount is the last index that can
            // get a divider: for example, 6 items with a footer gives 6 - 2 = 4, so rows 0 to 4
            // qualify and the footer at 5 does not.
            int totalCount = parent.getAdapter().getItemCount() - 1;
            boolean hasFooter = this.hasFooterView(parent);
            if (hasFooter) {
                totalCount = parent.getAdapter().getItemCount() - 2;
            }

            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // A child with no adapter position, such as one being removed, ends drawing for
                // the whole pass, not just for this child.
                if (position == -1) {
                    return;
                }

                int viewType = parent.getAdapter().getItemViewType(position);
                if (position <= totalCount && !this.isExcluded(viewType)) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Starts at the child's bottom edge plus its bottom margin and current
                    // translationY, so the divider follows rows while they animate.
                    int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                    int bottom = top + this.dividerLineHeight;
                    this.drawDivider(left, top, right, bottom, canvas, this.backgroundColor);
                    // The last item before the footer only gets a single line.
                    if (hasFooter && position == totalCount) {
                        return;
                    }
                    // Full separator: first line, then a band of dividerHeight, then a second
                    // line. With a 1px line and an 8px band at a child bottom of 200, the rects
                    // are 200–201, 201–209 and 209–210.
                    top = bottom + this.dividerHeight;
                    this.drawDivider(left, bottom, right, top, canvas, this.dividerColor);
                    bottom = top + this.dividerLineHeight;
                    this.drawDivider(left, top, right, bottom, canvas, this.backgroundColor);
                }
            }
        }

    }

    /**
     * Scans every adapter item, so each call costs one getItemViewType per item. decorationType
     * defaults to 0 when it is never set, so a type-0 item then counts as a footer.
     */
    private boolean hasFooterView(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();

        for (int i = 0; i < adapter.getItemCount(); ++i) {
            if (adapter.getItemViewType(i) == this.builder.decorationType) {
                return true;
            }
        }

        return false;
    }

    private boolean isExcluded(int viewType) {
        // A null or empty array excludes nothing. The boxed array lets contains match the
        // auto-boxed viewType by value.
        if (this.builder.excludedTypes != null && this.builder.excludedTypes.length != 0) {
            List<Integer> excludedTypes = Arrays.asList(this.builder.excludedTypes);
            return excludedTypes.contains(viewType);
        } else {
            return false;
        }
    }

    private void drawDivider(int left, int top, int right, int bottom, Canvas canvas, int color) {
        this.dividerPaint.setColor(color);
        canvas.drawRect(left, top, right, bottom, this.dividerPaint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != -1) {
            int totalCount = parent.getAdapter().getItemCount() - 1;
            boolean hasFooter = this.hasFooterView(parent);
            if (hasFooter) {
                totalCount = parent.getAdapter().getItemCount() - 2;
            }

            int viewType = parent.getAdapter().getItemViewType(position);
            // Reserves the full separator height, dividerHeight plus two line heights, only for
            // positions strictly below totalCount; every other row gets an empty rect.
            if (position >= 0 && position < totalCount && !this.isExcluded(viewType)) {
                outRect.set(0, 0, 0, this.dividerHeight + this.dividerLineHeight * 2);
            } else {
                outRect.setEmpty();
            }
        }

    }

    public static class Builder {
        private Resources resources;
        private int decorationType;
        private Integer[] excludedTypes;

        public Builder(Resources resources) {
            this.resources = resources;
        }

        /**
         * Stores the varargs array as given; a call with no arguments leaves an empty array, which
         * isExcluded treats as excluding nothing.
         */
        public SearchFiltersDividerDecoration.Builder excludeTypes(Integer... excludedTypes) {
            this.excludedTypes = excludedTypes;
            return this;
        }

        public SearchFiltersDividerDecoration.Builder setDecorationType(int decorationType) {
            this.decorationType = decorationType;
            return this;
        }

        public SearchFiltersDividerDecoration build() {
            SearchFiltersDividerDecoration decoration = new SearchFiltersDividerDecoration(this.resources);
            decoration.builder = this;
            return decoration;
        }
    }
}
