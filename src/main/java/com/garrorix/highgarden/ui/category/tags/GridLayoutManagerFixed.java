/*
 * A GridLayoutManager that sizes its RecyclerView to the full offered width and a height of at
 * most three rows of sub drop-menu items.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;

public class GridLayoutManagerFixed extends GridLayoutManager {

  private int maxHeight;

  public GridLayoutManagerFixed(Context context, int spanCount, int orientation,
      boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
    // Cap of three rows, e.g. a 40 px item height gives 120 px.
    maxHeight = context.getResources().getDimensionPixelOffset(R.dimen.category_list_sub_drop_menu_item_height) * 3;
  }

  /**
   * 更改 recycler view 的宽度和高度, 高度不超过三行
   */
  @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    // Only the first item is measured, so every row is assumed to be as tall as it.
    View view = state.getItemCount() > 0 ? recycler.getViewForPosition(0) : null;
    if (view != null) {
      measureChild(view, 0, 0);
      int width = View.MeasureSpec.getSize(widthSpec);
      // Row height times the row count, e.g. 40 px × 5 rows = 200 px, which the cap reduces to
      // 120.
      int height = view.getMeasuredHeight() * getRowCountForAccessibility(recycler, state);
      setMeasuredDimension(width, height > maxHeight ? maxHeight : height);
    } else {
      // With no items the default measurement applies.
      super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
  }

}
