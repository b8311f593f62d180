/*
 * Draws the scanner overlay on top of its parent: a dimmed mask outside a square frame, white
 * corner brackets, a scan-line bitmap moving down the frame, and a centered hint text. updateFrame
 * must run before draw, since it sets the frame and starts the animator that moves the line and
 * invalidates the parent on each step. The animator is cancelled when the parent detaches and
 * started again when it reattaches.
 */
package com.garrorix.android.qrcode;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

class QRCodeOverlay {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF frame = new RectF();
  private final ViewGroup parent;
  private final int maskColor;
  private ValueAnimator animator;
  private Path cornerPath = new Path();
  private final Bitmap scanLineBitmap;
  private final RectF lineDestRect = new RectF();
  private float lineOffset = 0;
  private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

  QRCodeOverlay(ViewGroup parent) {
    this.parent = parent;
    // Listening to the parent's attachment keeps the animator from running while the parent is off
    // screen.
    parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        if (null != animator && !animator.isStarted()) {
          animator.start();
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        if (null != animator) {
          animator.cancel();
        }
      }
    });

    Resources resources = parent.getResources();
    maskColor = ResourcesCompat.getColor(resources,
        ResourceIds.ColorIds.scanner_mask_color, null);

    scanLineBitmap = BitmapFactory.decodeResource(resources, ResourceIds.DrawableIds.line_qr);

    // 16 times the density, which is 16 dp in pixels; at density 3 this is 48 px.
    textPaint.setTextSize(16 * resources.getDisplayMetrics().density);
    textPaint.setColor(Color.WHITE);
  }


  void updateFrame(int width, int height) {
    // The frame is a square 60% of the width, centered horizontally and raised 100 px above the
    // vertical center. For 1080 x 1920 this gives side 648, left 216, top 536, right 864 and
    // bottom 1184.
    float side = (int) (width * 0.6f);

    float left = (width - side) / 2;
    float top = (height - side) / 2 - 100;
    float right = left + side;
    float bottom = top + side;
    frame.set(left, top, right, bottom);


    // start line anim
    if (null != animator) {
      // This runs on every measure pass of the parent, and each call replaces the previous
      // animator so only one moves the line.
      animator.cancel();
      animator = null;
    }

    // Animates the line's top from the frame top down to where its bottom touches the frame
    // bottom, over 2500 ms, restarting at the top each time.
    animator = ValueAnimator.ofFloat(0, side - scanLineBitmap.getHeight())
        .setDuration(2500);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        lineOffset = (float) animation.getAnimatedValue();
        parent.invalidate();
      }
    });
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.start();
  }

  void draw(Canvas canvas) {
    drawMask(canvas);
    drawCorners(canvas);
    drawScanLine(canvas);
    drawHint(canvas);
  }

  /**
   * Four rectangles cover everything outside the frame: full-width strips above and below it, and
   * side strips between its top and bottom.
   */
  private void drawMask(Canvas canvas) {
    paint.reset();
    paint.setColor(maskColor);

    // top mask
    canvas.drawRect(0, 0, parent.getRight(), frame.top, paint);

    // bottom mask
    canvas.drawRect(0, frame.bottom, parent.getRight(), parent.getBottom(), paint);

    // left mask
    canvas.drawRect(0, frame.top, (parent.getMeasuredWidth() - frame.width()) / 2, frame.bottom, paint);

    // right mask
    canvas.drawRect(frame.right, frame.top, parent.getRight(), frame.bottom, paint);
  }

  /**
   * Each corner gets two filled 80 x 15 px rectangles that form an L along the frame edges.
   */
  private void drawCorners(Canvas canvas) {
    paint.reset();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.WHITE);

    float length = 80;
    float stroke = 15;

    float lx = frame.left;
    float ly = frame.top;
    float rx = lx + length;
    float ry = ly + stroke;

    cornerPath.moveTo(lx, ly);
    cornerPath.lineTo(rx, ry);

    canvas.drawRect(lx, ly, rx, ry, paint);
    canvas.drawRect(lx, ly, lx + stroke, ly + length, paint);

    lx = frame.right - length;
    ly = frame.top;

    canvas.drawRect(lx, ly, frame.right, ly + stroke, paint);
    canvas.drawRect(frame.right - stroke, frame.top, frame.right, frame.top + length, paint);

    lx = frame.left;
    ly = frame.bottom - length;
    canvas.drawRect(lx, ly, lx + stroke, frame.bottom, paint);
    canvas.drawRect(frame.left, frame.bottom - stroke, frame.left + length, frame.bottom, paint);

    canvas.drawRect(frame.right - length, frame.bottom - stroke, frame.right, frame.bottom, paint);
    canvas.drawRect(frame.right - stroke, frame.bottom - length, frame.right, frame.bottom, paint);
  }

  private void drawScanLine(Canvas canvas) {
    // The bitmap is stretched across the frame width at lineOffset below the frame top, keeping
    // its own height.
    final float ly = lineOffset + frame.top;
    lineDestRect.set(frame.left, ly, frame.right, ly + scanLineBitmap.getHeight());
    canvas.drawBitmap(scanLineBitmap, null, lineDestRect, null);
  }

  private void drawHint(Canvas canvas) {
    String hint = "将二维码放入框内扫描";
    float textWidth = textPaint.measureText(hint);
    // Centered horizontally, with the baseline 200 px below the frame.
    canvas.drawText(hint, (parent.getMeasuredWidth() - textWidth) / 2, frame.bottom + 200, textPaint);

  }
}
