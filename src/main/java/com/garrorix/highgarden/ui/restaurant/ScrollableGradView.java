/*
 * GridView that, when its height is wrap_content, measures itself to the full height of all its
 * rows instead of the height the parent offers.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollableGradView extends GridView {
  public ScrollableGradView(Context context) {
    super(context);
  }

  public ScrollableGradView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ScrollableGradView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // With wrap_content, measure all rows so the grid shows its full height.
    if (getLayoutParams().height == -2) {
      // AT_MOST with a very large bound lets GridView sum every row's height. Fixed or
      // match_parent heights keep the spec the parent passed in.
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
