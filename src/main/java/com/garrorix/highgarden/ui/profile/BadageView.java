/*
 * Image view that draws a red badge over its image in the top right corner, with the text centred
 * on top. A dot or a text shorter than two characters gets a circle, and longer text gets a
 * rounded rectangle. setBadgeText and setDot choose the padding, which sizes the shape and insets
 * the image; onDraw reads it together with badgeText, textBounds and isDot.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.AppUtils;

import java.util.regex.Pattern;

public class BadageView extends android.support.v7.widget.AppCompatImageView {

  private String badgeText;
  private RectF badgeRect;
  private Rect textBounds;

  private Paint bgPaint;
  private TextPaint textPaint;
  private int padding;
  private boolean isDot;

  public BadageView(Context context) {
    super(context);
    initPaints();
  }

  public BadageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BadageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaints();
  }

  private void initPaints() {
    textPaint = new TextPaint();
    // This is 10sp, since scaledDensity follows the user's font scale.
    textPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    textPaint.setColor(Color.WHITE);
    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
    bgPaint = new Paint();
    bgPaint.setColor(getResources().getColor(R.color.garrorix_color_red));
    bgPaint.setAntiAlias(true);
  }

  /**
   * The text must be non-null, because its bounds are measured first. Padding defaults to 7dp. An
   * empty text gets 4dp, and a two-character text gets 9.5dp when it is all digits or 12dp
   * otherwise, so "12" at density 2 gives 19px.
   */
  public void setBadgeText(String text) {
    badgeText = text;
    textBounds = new Rect();
    textPaint.getTextBounds(text, 0, text.length(), textBounds);
    padding = (int) AppUtils.dpToPx(getResources(), 7f);
    if (StringUtils.isEmpty(text)) {
      padding = (int) AppUtils.dpToPx(getResources(), 4f);
    } else {
      if (text.length() == 2) {
        if (isNumeric(text)) {
          padding = (int) AppUtils.dpToPx(getResources(), 9.5f);
        } else {
          padding = (int) AppUtils.dpToPx(getResources(), 12f);
        }
      }
    }
    setPadding(padding, padding, padding, 0);
    requestLayout();
    invalidate();
  }


  /**
   * Matches only ASCII digits; the star also lets the empty string match.
   */
  public static boolean isNumeric(String str) {
    Pattern pattern = Pattern.compile("[0-9]*");
    return pattern.matcher(str).matches();
  }

  public void setDot() {
    this.isDot = true;
    padding = (int) AppUtils.dpToPx(getResources(), 4);
    setPadding(padding, padding, padding, padding);
    requestLayout();
    invalidate();
  }

  /**
   * Only the flag changes; the padding keeps the value that setDot gave it.
   */
  public void clearDot() {
    this.isDot = false;
    requestLayout();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (StringUtils.isBlank(badgeText) && !isDot) {
      return;
    }
    int width = getWidth();
    // Texts of two or more characters get a rounded rectangle, shorter ones a circle
    if (StringUtils.isEmpty(badgeText) || badgeText.length() < 2) {
      // The centre sits padding+4 px from the top and right edges, with radius padding: width 100
      // and padding 14 give a centre of (82, 18).
      canvas.drawCircle(getWidth() - padding - 4, padding + 4, padding, bgPaint);
    } else {
      // The rectangle is built once, at the first draw with a known width, and reused afterwards.
      // Width 100, padding 19 and density 2 give left 58, top 4, right 96, bottom 32.
      if (width > 0 && badgeRect == null) {
        badgeRect = new RectF(width - padding * 2 - 4, 4, width - 4, (int) AppUtils.dpToPx(getResources(), 7f) * 2 + 4);
      }
      if (badgeRect == null) {
        return;
      }
      canvas.drawRoundRect(badgeRect, (int) AppUtils.dpToPx(getResources(), 7f), (int) AppUtils.dpToPx(getResources(), 7f), bgPaint);
    }
    if (textBounds != null) {
      // textBounds stays null until setBadgeText runs, so a bare dot draws no text.
      int textHeight = textBounds.height() / 2;
      // Digits are shifted down a little further than other characters
      canvas.drawText(badgeText, width - padding - 4, (int) AppUtils.dpToPx(getResources(), 7f) + (isNumeric(badgeText) ? 4 : 0) + textHeight, textPaint);
    }
  }

}
