/*
 * Paints a three-band divider under each list item and reserves room for it. getItemOffsets adds
 * space below every item that is not a footer. onDrawOver paints into that space, using colors and
 * sizes read from resources in the constructor. Both passes ask the shared CategoryItemAdapter for
 * the view type, so footer rows get neither space nor divider. The drawing pass also skips the
 * second-to-last adapter position, but getItemOffsets still reserves space for it.
 */
package com.garrorix.highgarden.ui.category;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.category.adapter.CategoryItemAdapter;

public class CategoryDividerDecoration extends RecyclerView.ItemDecoration {
  /**
   * Paint created with flag 1 (anti-aliasing) and reused for every band; drawLine sets its color
   * before each rectangle, so one band's color never carries into the next.
   */
  private final Paint dividerPaint = new Paint(1);

  private final int dividerColor;

  private final int backgroundColor;

  private final int dividerHeight;

  private final int dividerLineHeight;

  /**
   * Consulted on every layout and draw pass for the item count and view types; the view types are
   * compared against a layout resource ID.
   */
  private CategoryItemAdapter adapter;

  public CategoryDividerDecoration(CategoryItemAdapter adapter, Resources resources) {
    this.adapter = adapter;
    this.dividerColor = resources.getColor(R.color.enjoy_color_6);
    this.backgroundColor = resources.getColor(R.color.category_background_color);
    this.dividerHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_height);
    this.dividerLineHeight = resources.getDimensionPixelOffset(R.dimen.home_page_divider_line_height);
  }

  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    drawDividers(canvas, parent);
  }

  /**
   * Walks only the children attached to the RecyclerView and maps each to its adapter position.
   * The loop stops at the first child that has no position, so no later child in child order gets
   * a divider on that pass.
   */
  public void drawDividers(Canvas c, RecyclerView parent) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    int itemCount = adapter.getItemCount();
    for (int i = 0; i < childCount; i++) {
      int position = parent.getChildAdapterPosition(parent.getChildAt(i));
      if (position == RecyclerView.NO_POSITION) {
        break;
      }
      if (adapter.getItemViewType(position) == R.layout.item_main_list_footer) {
        continue;
      }
      // Skips position itemCount - 2; with 10 items, no divider is drawn under position 8, though
      // its gap is still reserved.
      if (position == itemCount - 1 - 1) {
        continue;
      }

      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      final int top = child.getBottom() + params.bottomMargin;
      // Adds the child's rounded translationY so the divider moves with items that are being
      // animated.
      final int dividerTop = top + Math.round(ViewCompat.getTranslationY(child));

      // a line, a background band and another line below each item
      final int lineTop0 = dividerTop;
      final int lineBottom0 = lineTop0 + dividerLineHeight;
      drawLine(left, lineTop0, right, lineBottom0, c, dividerColor);

      // The bands are stacked edge to edge. With a 1 px line and a 10 px band starting at y=100,
      // the lines cover 100–101 and 111–112 and the band covers 101–111.
      final int bgTop = lineBottom0;
      final int bgBottom = bgTop + dividerHeight;
      drawLine(left, bgTop, right, bgBottom, c, backgroundColor);

      final int lineTop1 = bgBottom;
      final int lineBottom1 = lineTop1 + dividerLineHeight;
      drawLine(left, lineTop1, right, lineBottom1, c, dividerColor);
    }
  }

  private void drawLine(int left, int top, int right, int bottom, Canvas canvas, int color) {
    dividerPaint.setColor(color);
    canvas.drawRect(left, top, right, bottom, dividerPaint);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int position = parent.getChildAdapterPosition(view);
    // A view with no adapter position keeps the empty rect that the superclass set.
    if (position != RecyclerView.NO_POSITION) {
      if (adapter.getItemViewType(position) == R.layout.item_main_list_footer) {
        outRect.setEmpty();
      } else {
        // The bottom inset equals the full stack that is drawn: one background band plus two
        // lines.
        outRect.set(0, 0, 0, dividerHeight + dividerLineHeight * 2);
      }
    }
  }
}
