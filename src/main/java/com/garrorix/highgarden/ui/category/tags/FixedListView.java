/*
 * A ListView whose height is capped at 70% of the display height, whatever height the parent
 * offers.
 */
package com.garrorix.highgarden.ui.category.tags;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.ListView;

public class FixedListView extends ListView {

  private Point screenSize;

  public FixedListView(Context context) {
    super(context);
    screenSize = new Point();
  }

  public FixedListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    screenSize = new Point();
  }

  public FixedListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    screenSize = new Point();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // 最大高度为屏幕高度的 70%
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    // Reads the display size on every measure into the reused Point.
    wm.getDefaultDisplay().getSize(screenSize);
    // AT_MOST caps the list, e.g. a 1920 px tall display allows at most 1344 px.
    super.onMeasure(widthMeasureSpec,
        MeasureSpec.makeMeasureSpec((int) (screenSize.y * 0.7f), MeasureSpec.AT_MOST));
  }

}
