/*
 * Draws a progress placeholder in four layers: a rectangle in the placeholder colour over the
 * whole bounds, a white ring, a black arc laid over the ring, and a bitmap icon. Each later layer
 * paints over the earlier ones. The ring has a fixed diameter read from a dimension resource and
 * is centred in the bounds. Its rectangles are worked out in onBoundsChange, so draw relies on the
 * bounds having been set before it runs.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.garrorix.highgarden.R;

public class ProgressImageDrawable extends Drawable {

  private final Paint fillPaint = new Paint();
  private final Paint progressPaint = new Paint();
  private final Paint trackPaint = new Paint();

  private final RectF bounds = new RectF();
  private final RectF circleRect = new RectF();
  private final RectF innerRect = new RectF();

  /**
   * The sweep angle in degrees, handed straight to drawArc, so 360 closes the ring; it is not a
   * fraction or a percentage.
   */
  private float progress = 0;

  private Context context;
  private Resources resources;

  /**
   * Stroke width in pixels, shared by both ring paints and used as the inset for innerRect.
   */
  private int strokeWidth = 10;
  /**
   * Diameter of the ring in pixels.
   */
  private int size;
  private Bitmap icon;

  public ProgressImageDrawable(Context context) {
    this.context = context;
    resources = this.context.getResources();
    initPaints();
  }

  private void initPaints() {
    size = resources.getDimensionPixelSize(R.dimen.progress_size);
    icon = BitmapFactory.decodeResource(resources, R.drawable.ic_download);

    trackPaint.setStyle(Paint.Style.STROKE);
    trackPaint.setStrokeWidth(strokeWidth);
    trackPaint.setAntiAlias(true);
    trackPaint.setColor(Color.WHITE);

    progressPaint.setColor(Color.BLACK);
    progressPaint.setAntiAlias(true);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(strokeWidth);

    fillPaint.setAntiAlias(true);
    fillPaint.setColor(resources.getColor(R.color.image_placeholder));

  }

  @Override
  public void draw(Canvas canvas) {
    drawBackground(canvas);
    drawTrack(canvas);
    drawProgress(canvas);
    drawIcon(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The parameter shadows the field, so the field is reached through this and filled from the
    // int Rect one edge at a time.
    this.bounds.setEmpty();
    this.bounds.left = bounds.left;
    this.bounds.right = bounds.right;
    this.bounds.top = bounds.top;
    this.bounds.bottom = bounds.bottom;

    float pivotX = this.bounds.centerX();
    float pivotY = this.bounds.centerY();

    float greaterWidth = size / 2f;

    // Example: with bounds (0,0,200,100) and a size of 80, the centre is (100,50) and circleRect
    // is (60,10,140,90). Strokes are centred on that edge, so the ring reaches strokeWidth/2 past
    // it.
    circleRect.set(pivotX - greaterWidth, pivotY - greaterWidth,
        pivotX + greaterWidth, pivotY + greaterWidth);

    innerRect.set(circleRect);
    // Continuing the example with a stroke of 10, innerRect becomes (70,20,130,80).
    innerRect.inset(strokeWidth, strokeWidth);

  }

  private void drawBackground(Canvas canvas) {
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(resources.getColor(R.color.image_placeholder));
    canvas.drawRect(bounds, fillPaint);
  }

  private void drawIcon(Canvas canvas) {
    // Centres the icon using only the width and height of the bounds, measured from the canvas
    // origin. For bounds 200x100 and a 48x48 icon, that gives (76,26).
    float iconX = (bounds.width() - icon.getWidth()) / 2f;
    float iconY = (bounds.height() - icon.getHeight()) / 2f;
    canvas.drawBitmap(icon, iconX, iconY, null);
  }

  private void drawProgress(Canvas canvas) {
    // An angle of -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise, so a
    // progress of 90 covers the top-right quarter.
    canvas.drawArc(circleRect, -90, progress, false, progressPaint);
  }

  private void drawTrack(Canvas canvas) {
    canvas.drawArc(circleRect, -90, 360, false, trackPaint);
  }




  @Override
  public void setAlpha(int alpha) {

  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {

  }

  @Override
  public int getOpacity() {
    return 0;
  }
}
