/*
 * Draws a Drawable as the separator between items of a RecyclerView laid out by a
 * LinearLayoutManager. The drawable's intrinsic height, or width for horizontal lists, sets both
 * the gap reserved before every item after position 0 and the size of the strip drawn just past
 * each visible child's margin, on top of the items. A null drawable reserves no space and draws
 * nothing extra. Any other layout manager makes the draw path throw IllegalStateException.
 */
package com.garrorix.highgarden.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
  /**
   * Protected and non-final, so subclasses can replace it; null turns the decoration off.
   */
  protected Drawable divider;

  public DividerItemDecoration(Drawable divider) {
    this.divider = divider;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (divider != null) {
      int position = parent.getChildAdapterPosition(view);
      // do not add divider to the first item
      if (position >= 1) {
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
          outRect.top = divider.getIntrinsicHeight();
        } else {
          outRect.left = divider.getIntrinsicWidth();
        }
      }
    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      // Without a drawable, drawing is left to the base ItemDecoration.
      super.onDrawOver(c, parent, state);
      return;
    }
    if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
      drawVertical(c, parent);
    } else {
      drawHorizontal(c, parent);
    }
  }

  public void drawVertical(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
          child.getLayoutParams();
      // Example: bottom 200, bottomMargin 8 and intrinsic height 2 place the divider from y=208 to
      // y=210, spanning the width between the paddings.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }

  public void drawHorizontal(Canvas c, RecyclerView parent) {
    final int top = parent.getPaddingTop();
    final int bottom = parent.getHeight() - parent.getPaddingBottom();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The drawable's intrinsic width sets the strip width; its height spans the parent between
      // top and bottom padding.
      final int left = child.getRight() + params.rightMargin;
      final int right = left + divider.getIntrinsicWidth();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }

  /**
   * Called for each non-first item and each draw, so a mismatch surfaces on the first layout that
   * has two or more items.
   */
  private int getOrientation(RecyclerView parent) {
    if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
      throw new IllegalStateException(
          "DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
    return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
  }
}
