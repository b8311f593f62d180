/*
 * Puts a three-band divider under RecyclerView items: a highlight line, a gap in the background
 * colour and a second highlight line. getItemOffsets reserves that height under each qualifying
 * item, and onDrawOver paints into it. Both use the same cutoff: every item before the last is
 * divided, but when any item has the configured view type, the last two are left bare.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

public class HomePageDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final int highlightColor;
    private final int backgroundColor;
    private final int dividerHeight;
    private final int lineHeight;
    private final int viewType;

    public HomePageDividerDecoration(Resources resources, int viewType) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightColor = resources.getColor(R.color.enjoy_color_6);
        this.backgroundColor = resources.getColor(R.color.category_background_color);
        this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_height);
        this.lineHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);
        this.viewType = viewType;
    }

    // Draws a line, a filled gap and another line below every item except the trailing ones
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        if (parent.getAdapter().getItemCount() < 2) {
            return;
        }
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        // Example: with 5 items lastPosition is 4, so positions 0 to 3 get dividers. If any item
        // has the configured view type, it is 3 and only positions 0 to 2 get them.
        if (containsViewType(parent)) {
            lastPosition = parent.getAdapter().getItemCount() - 2;
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int currentPosition = parent.getChildAdapterPosition(child);
            // A child with no adapter position ends drawing for all remaining children, not just
            // that one.
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (currentPosition < lastPosition) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Translation is added so the divider follows children while they move vertically.
                final int top = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));
                int firstLineBottom;
                // From the top the bands are lineHeight of highlight, dividerHeight of background,
                // then lineHeight of highlight, which fills the dividerHeight + 2 × lineHeight
                // reserved in getItemOffsets.
                firstLineBottom = top + lineHeight;
                drawLine(left, top, right, firstLineBottom, canvas, highlightColor);
                int gapBottom = firstLineBottom + dividerHeight;
                drawLine(left, firstLineBottom, right, gapBottom, canvas, backgroundColor);
                drawLine(left, gapBottom, right, gapBottom + lineHeight, canvas, highlightColor);
            }
        }
    }

    private void drawLine(int left, int top, int right, int bottom,
                          Canvas canvas, int color) {
        paint.setColor(color);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // View的当前位置
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int lastPosition = parent.getAdapter().getItemCount() - 1;
        if (containsViewType(parent)) {
            lastPosition = parent.getAdapter().getItemCount() - 2;
        }
        // Same cutoff as onDrawOver. The space is reserved below the item.
        if (position >= 0 && position < lastPosition) {
            outRect.set(0, 0, 0, dividerHeight + lineHeight * 2);
        } else {
            outRect.setEmpty();
        }
    }

    private boolean containsViewType(RecyclerView view) {
        boolean contains = false;
        RecyclerView.Adapter adapter = view.getAdapter();
        // Scans every adapter item on each call, and it runs on every draw pass and for every item
        // offset.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int currentViewType = adapter.getItemViewType(i);
            if (hasViewType() && currentViewType == viewType) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    private boolean hasViewType() {
        // A view type of -1 turns the check off, so containsViewType then always returns false.
        return viewType != -1;
    }
}
