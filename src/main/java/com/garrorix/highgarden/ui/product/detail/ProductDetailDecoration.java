/*
 * Draws a three-band divider under product detail rows in a RecyclerView: getItemOffsets reserves
 * dividerHeight plus two lineHeight below a row, and onDraw paints a primaryColor line, a
 * backgroundColor band and another primaryColor line into that gap. Both methods apply the same
 * rule and read positions and counts from the ProductDetailAdapter on every call: rows inside the
 * recommend block get a divider only on the block's final row, and other rows only before
 * lastPosition. The two methods must stay in step, or bands are drawn over content or gaps are
 * left blank.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

public class ProductDetailDecoration extends RecyclerView.ItemDecoration {

  private final int primaryColor;
  private final int backgroundColor;
  private final int dividerHeight;
  private final int lineHeight;
  /**
   * Shared by all three bands; drawLine sets its color before every rect.
   */
  private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ProductDetailAdapter adapter;

  public ProductDetailDecoration(Resources resources, ProductDetailAdapter adapter) {
    this.primaryColor = resources.getColor(R.color.enjoy_color_6);
    this.backgroundColor = resources.getColor(R.color.category_background_color);
    this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_height);
    this.lineHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);

    this.adapter = adapter;
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();

    int childCount = parent.getChildCount();
    // lastPosition is itemCount - 1, moved back by one more when the adapter has style models; for
    // 10 items with style models it is 8, so rows 8 and 9 outside the recommend block get no
    // divider.
    int lastPosition = adapter.getItemCount() - 1;
    if (hasExtraItems()) {
      lastPosition--;
    }

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      if (position == RecyclerView.NO_POSITION) {
        // Stops the whole pass at the first child without an adapter position, so children after
        // it get no divider in this frame.
        break;
      }

      boolean shouldDraw;

      // Inside the recommend block only its last row gets a divider, and only if it is not the last item
      if (adapter.getRecommendStartPosition() == RecyclerView.NO_POSITION
              || position < adapter.getRecommendStartPosition()
              || position >= adapter.getRecommendStartPosition() + adapter.getSimpleProductRowCount()) {
        shouldDraw = position < lastPosition;
      } else {
        // With recommend start 3 and 4 rows the block is 3..6; only row 6 draws, and not even that
        // row when 6 equals lastPosition.
        shouldDraw = adapter.getRecommendStartPosition()
                + adapter.getSimpleProductRowCount() - 1 != lastPosition
                && position == adapter.getRecommendStartPosition()
                + adapter.getSimpleProductRowCount() - 1;
      }

      if (shouldDraw) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        // Adds translationY so the divider follows a child that is being animated.
        int top = child.getBottom() + layoutParams.bottomMargin
                + Math.round(ViewCompat.getTranslationY(child));

        int firstGridTop = top + lineHeight;
        // 区域颜色
        drawLine(left, top, right, firstGridTop, canvas, primaryColor);

        int backgroundTop = firstGridTop + dividerHeight;
        drawLine(left, firstGridTop, right, backgroundTop, canvas, backgroundColor);

        int secondGridTop = backgroundTop + lineHeight;
        drawLine(left, backgroundTop, right, secondGridTop, canvas, primaryColor);
      }
    }
  }

  private void drawLine(int left, int top, int right, int bottom, Canvas canvas, int color) {
    dividerPaint.setColor(color);
    canvas.drawRect(left, top, right, bottom, dividerPaint);
  }

  private boolean hasExtraItems() {
    return adapter.hasStyleModels();
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position != RecyclerView.NO_POSITION) {
      int lastPosition = adapter.getItemCount() - 1;
      if (hasExtraItems()) {
        lastPosition--;
      }
      if (adapter.getRecommendStartPosition() != RecyclerView.NO_POSITION
              && position >= adapter.getRecommendStartPosition()
              && position < adapter.getRecommendStartPosition() + adapter.getSimpleProductRowCount()) {
        if (adapter.getRecommendStartPosition()
                + adapter.getSimpleProductRowCount() - 1 != lastPosition
                && position == adapter.getRecommendStartPosition()
                + adapter.getSimpleProductRowCount() - 1) {
          // The reserved height equals the three bands drawn in onDraw; for example, lineHeight 1
          // and dividerHeight 10 give 12 pixels.
          outRect.set(0, 0, 0, dividerHeight + lineHeight * 2);
        } else {
          outRect.setEmpty();
        }
      } else {
        if (position >= 0
                && position < lastPosition) {
          outRect.set(0, 0, 0, dividerHeight + lineHeight * 2);
        } else {
          outRect.setEmpty();
        }
      }
    }
  }

}
