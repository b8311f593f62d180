/*
 * Draws solid-color separators between items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves a gap of the given height before every item except adapter position 0:
 * above it when vertical, left of it when horizontal. onDrawOver paints a rectangle in the paint's
 * color just past each visible child's bottom or right margin, on top of the item content. Any
 * other layout manager makes both paths throw IllegalStateException.
 */
package com.garrorix.highgarden.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ColorDivider extends RecyclerView.ItemDecoration {
  /**
   * Thickness in pixels of both the reserved gap and the painted strip; it must be positive.
   */
  private final int height;

  private final Paint paint = new Paint();
  private final Rect bounds = new Rect();

  /**
   * Inset kept clear at both ends of each strip, in addition to the RecyclerView's own padding.
   */
  private int padding = 0;

  public ColorDivider(int height) {
    if (height <= 0) {
      throw new IllegalArgumentException("divider height must be positive");
    }
    paint.setAntiAlias(true);
    // Color 0 is fully transparent ARGB, so this constructor reserves space but paints nothing
    // visible.
    paint.setColor(0);
    this.height = height;
  }

  public ColorDivider(int height, int color, int padding) {
    if (height <= 0) {
      throw new IllegalArgumentException("divider height must be positive");
    }
    paint.setAntiAlias(true);
    paint.setColor(color);
    this.height = height;
    this.padding = padding;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildAdapterPosition(view);
    // Position 0 gets no gap, and neither does a view being removed, which reports NO_POSITION
    // (-1).
    if (position >= 1) {
      if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
        outRect.top = height;
      } else {
        outRect.left = height;
      }
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  public void drawVertical(Canvas c, RecyclerView parent) {
    // Example: width 720, padding left and right of 16, inset 10 gives a strip from x=26 to x=694.
    final int left = parent.getPaddingLeft() + padding;
    final int right = parent.getWidth() - parent.getPaddingRight() - padding;

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
          child.getLayoutParams();
      // A child with bottom 120 and bottomMargin 4 gets a strip from y=124 to 124+height, which
      // falls in the top gap reserved for the next item.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + height;
      bounds.set(left, top, right, bottom);
      c.drawRect(bounds, paint);
    }
  }

  public void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop() + padding;
    final int bottom = parent.getHeight() - parent.getPaddingBottom() - padding;

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int left = child.getRight() + params.rightMargin;
      final int right = left + height;
      bounds.set(left, top, right, bottom);
      c.drawRect(bounds, paint);
    }
  }

  /**
   * Checked on every offset and draw call, so swapping in a non-linear layout manager fails at the
   * next layout or draw.
   */
  private int getOrientation(RecyclerView parent) {
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException(
          "DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
    return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
  }
}
