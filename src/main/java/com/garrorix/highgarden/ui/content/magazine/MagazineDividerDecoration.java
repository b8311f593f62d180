/*
 * Draws a horizontal divider beneath each tab row of a MagazineAdapter list, skipping the header
 * and the footer. getItemOffsets reserves dividerHeight pixels below those rows, and onDrawOver
 * paints a rectangle into that gap, inset by margin on both sides.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class MagazineDividerDecoration extends RecyclerView.ItemDecoration {

  private final Rect rect = new Rect();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private final int dividerHeight;
  private final MagazineAdapter adapter;
  private final int margin;

  MagazineDividerDecoration(MagazineAdapter adapter, int dividerHeight, int dividerColor, int margin) {
    this.adapter = adapter;
    this.dividerHeight = dividerHeight;
    this.margin = margin;
    paint.setColor(dividerColor);
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int count = parent.getChildCount();
    boolean hasHeader = adapter.hasHeader();
    for (int i = 0; i < count; i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      // Rows from start up to but excluding the last position get a divider: with a header and 5
      // items, that is positions 1 to 3.
      int start = hasHeader ? 1 : 0;
      int end = adapter.getItemCount() - 1;
      if (position >= start && position < end) {
        // The rectangle starts at the child's bottom edge, inside the space reserved by
        // getItemOffsets.
        rect.set(child.getLeft() + margin, child.getBottom(), child.getRight() - margin, child.getBottom() + dividerHeight);
        c.drawRect(rect, paint);
      }
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    boolean hasHeader = adapter.hasHeader();
    // A view being removed can report NO_POSITION (-1), which falls below start and so gets no
    // offset.
    int position = parent.getChildAdapterPosition(view);
    int start = hasHeader ? 1 : 0;
    int end = adapter.getItemCount() - 1;
    if (position >= start && position < end) {
      outRect.bottom = dividerHeight;
    }
  }
}
