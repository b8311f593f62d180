/*
 * LinearLayout that draws a filled triangle over its children after they are drawn, so the popup
 * can point at its anchor. With onBottom set, the triangle sits at the bottom centre and points
 * down. Otherwise it sits on the top edge at anchorLeft and points up. The arrow's size comes from
 * dimension resources and its colour from tool_tip_color.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;

import com.garrorix.highgarden.R;

public class ToolTipView extends LinearLayout {

  private final Paint paint = new Paint();

  private int[] anchorLocation = new int[2];
  private int anchorWidth;
  /**
   * X of the tip of the top arrow, measured in this view's coordinates; the popup passes the
   * anchor's absolute centre.
   */
  private int anchorLeft;

  private int color;
  private boolean onBottom = false;

  private int arrowHeight;
  private int arrowWidth;

  public ToolTipView(Context context) {
    super(context);
    Resources resources = getResources();
    // getDimensionPixelOffset truncates the dimension to whole pixels.
    arrowHeight = resources.getDimensionPixelOffset(2131296352);
    arrowWidth = resources.getDimensionPixelOffset(2131296351);

    paint.setAntiAlias(true);
    color = getResources().getColor(R.color.tool_tip_color);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
  }

  public void setAnchorWidth(int width) {
    this.anchorWidth = width;
  }

  public void setAnchorView(View view) {
    view.getLocationInWindow(anchorLocation);
  }

  public void setAnchorLeft(int left) {
    this.anchorLeft = left;
  }

  public void setOnBottom(boolean on) {
    onBottom = on;
    // Redraws the arrow on its new edge. setAnchorLeft does not invalidate, so a new value shows
    // on the next draw.
    this.invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Children are drawn first, so the arrow stays on top of them.
    super.dispatchDraw(canvas);
    drawArrow(canvas);
  }

  private void drawArrow(Canvas canvas) {
    if (onBottom) {
      int centerX = getWidth() / 2;
      // Example: with a height of 200, width 300, arrowHeight 20 and arrowWidth 40, the tip is at
      // (150,200) and the base runs from (130,180) to (170,180), inside the bottom strip.
      int centerY = getHeight() - arrowHeight;
      Point bottom = new Point(centerX, centerY + arrowHeight);
      Point left = new Point(centerX - arrowWidth / 2, centerY);
      Point right = new Point(centerX + arrowWidth / 2, centerY);

      Path path = new Path();
      path.setFillType(Path.FillType.EVEN_ODD);
      path.moveTo(bottom.x, bottom.y);
      path.lineTo(left.x, left.y);
      path.lineTo(right.x, right.y);
      path.close();

      canvas.drawPath(path, paint);
    } else {
      int centerX = anchorLeft;
      int centerY = 0;
      Point top = new Point(centerX, centerY);
      // Example: with anchorLeft 130, the tip is at (130,0) and the base runs from (110,20) to
      // (150,20). Integer division trims an odd arrowWidth by one pixel.
      Point left = new Point(centerX - arrowWidth / 2, centerY + arrowHeight);
      Point right = new Point(centerX + arrowWidth / 2, centerY + arrowHeight);

      Path path = new Path();
      path.setFillType(Path.FillType.EVEN_ODD);
      path.moveTo(top.x, top.y);
      path.lineTo(left.x, left.y);
      path.lineTo(right.x, right.y);
      path.close();

      canvas.drawPath(path, paint);
    }
  }
}
