/*
 * Image view that can draw a rounded stroke border over its image. The border is off by default;
 * its color and width are read from resources once, at construction. It is drawn only when it is
 * enabled, the width is positive and a drawable is set.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;

public class ChefAvatarView extends ForegroundImageView {
  private int borderColor = 0;
  private int borderWidth = 0;
  private final Paint borderPaint;
  private RectF borderRect;
  private boolean showBorder;

  public ChefAvatarView(Context context) {
    this(context, null);
  }

  public ChefAvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    borderRect = new RectF();
    showBorder = false;

    borderPaint = new Paint();
    borderColor = getResources().getColor(2131624048);
    borderWidth = getResources().getDimensionPixelOffset(R.dimen.cover_image_border_width);
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(borderColor);
    borderPaint.setStrokeWidth(borderWidth);
  }

  public void setBorderColor(int color) {
    borderColor = color;
    borderPaint.setColor(borderColor);
    // Redraws at once so the new color shows immediately.
    invalidate();
  }

  public void setShowBorder(boolean showBorder) {
    // Does not call invalidate, so a change appears on the next redraw.
    this.showBorder = showBorder;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (showBorder && borderWidth > 0 && getDrawable() != null) {
      // Inset by half the stroke width because a stroke is centered on the rectangle's edge.
      // Example: with width 4 the rectangle spans 2 to getWidth()-2, so the whole stroke stays
      // inside the view.
      borderRect.set(borderWidth / 2, borderWidth / 2, this.getWidth() - borderWidth / 2,
          this.getHeight() - borderWidth / 2);
      canvas.drawRoundRect(borderRect, 90, 90, borderPaint);
    }
  }
}
