/*
 * Adds a fixed gap, in pixels, below and to the right of each item; top and left stay unset, so no
 * gap comes before the first row or column.
 */
package com.garrorix.highgarden.ui.category.express;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
  private final int spacing;

  public SpaceItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.bottom = spacing;
    outRect.right = spacing;
  }
}
