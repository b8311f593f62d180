/*
 * Draws a filled, rounded-top shape in a settable colour, defaulting to garrorix_color_red until
 * setColor is called. setColor invalidates the view so the next draw uses the new colour.
 */
package com.garrorix.highgarden.ui.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garrorix.highgarden.R;

public class BoughtTopView extends View {

  private int color;

  public BoughtTopView(Context context) {
    super(context);
    initColor();
  }

  public BoughtTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initColor();
  }

  public BoughtTopView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initColor();
  }

  public void setColor(int color) {
    this.color = color;
    invalidate();
  }

  private void initColor() {
    color = getResources().getColor(R.color.garrorix_color_red);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);

    // The rectangle is twice the view's height, so its lower rounded corners lie below the view's
    // bottom edge. Only the top corners appear rounded: a view 40 px tall draws a rectangle that
    // reaches 80 px.
    RectF rect = new RectF(0, 0, getWidth(), getHeight() * 2);

    canvas.drawRoundRect(rect,
        getResources().getDimensionPixelSize(R.dimen.bought_card_view_redio),
        getResources().getDimensionPixelSize(R.dimen.bought_card_view_redio),
        paint);
  }
}
