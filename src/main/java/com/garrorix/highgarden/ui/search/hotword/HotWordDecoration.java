/*
 * Draws a horizontal divider below each visible RecyclerView row except hot-word header rows. The
 * divider is inset on the left by 20 dp plus the parent's left padding and runs to the parent's
 * right padding edge.
 */
package com.garrorix.highgarden.ui.search.hotword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.util.AppUtils;

public class HotWordDecoration extends DividerItemDecoration {

  private final Context context;

  public HotWordDecoration(Context context, Drawable drawable) {
    super(drawable);
    this.context = context;
  }

  @Override
  public void drawVertical(Canvas canvas, RecyclerView parent) {
    final int left = parent.getPaddingLeft() + ((int) AppUtils.dpToPx(context.getResources(), 20));
    final int right = parent.getWidth() - parent.getPaddingRight();

    final int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      // The divider starts right under the child, margin included. For example, bottom 300, bottom
      // margin 4 and intrinsic height 2 give a strip from 304 to 306.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();
      // header rows get no divider
      if (!(parent.getChildViewHolder(parent.getChildAt(i)) instanceof HotWordAdapter.HotHeaderHolder)) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
      }
    }
  }
}
