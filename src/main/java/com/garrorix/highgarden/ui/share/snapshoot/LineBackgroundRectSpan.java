/*
 * Draws a filled rectangle behind each line of styled text. The rectangle is anchored to the
 * line's baseline and padded by topPadding, and can be narrowed to the measured text width and
 * centered.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public class LineBackgroundRectSpan implements LineBackgroundSpan {
  private Paint paint;
  private RectF rect;
  private int topPadding = 0;
  private int bottomPadding = 0;
  private boolean centered;

  public LineBackgroundRectSpan(int color, int topPadding, int bottomPadding, boolean centered) {
    this.rect = new RectF();
    this.paint = new Paint();

    this.topPadding = topPadding;
    this.bottomPadding = bottomPadding;
    this.centered = centered;

    paint.setColor(color);
    paint.setAntiAlias(true);
  }

  @Override
  public void drawBackground(Canvas canvas, Paint p, int left, int right, int top, int bottom, int baseline, CharSequence text, int start, int end, int lnum) {
    // The line whose end offset equals the text length is the last line. That line keeps the left
    // edge, ends at the baseline, and does not subtract bottomPadding.
    boolean isEnd = text.length() == end;
    float textW = p.measureText(text, start, end);
    int l = left;
    if (centered && !isEnd) {
      // For example, right 600 and textW 200 give l = (600 - 200) / 2 = 200. The left argument is
      // not used in this sum.
      l = (int) ((right - textW) / 2);
    }

    // For a line that is not the last, baseline 100, topPadding 10 and bottomPadding 4 give t = 86
    // and b = 96, so the box is always topPadding tall; on the last line it spans 90 to 100.
    int t = baseline - topPadding - (isEnd ? 0 : bottomPadding);
    // When centered, the rectangle spans exactly the text. Otherwise the last line stops at textW,
    // measured from zero, and other lines run to right.
    float r = centered ? l + textW : (isEnd ? textW : right);
    int b = isEnd ? baseline : baseline - bottomPadding;

    rect.set(l, t, r, b);
    canvas.drawRect(rect, paint);
  }
}
