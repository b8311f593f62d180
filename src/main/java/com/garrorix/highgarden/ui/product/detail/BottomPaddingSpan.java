/*
 * Adds extra space below the last line covered by this span by enlarging that line's font metrics.
 * The density-aware chooseHeight does the work, and the older overload forwards to it with a null
 * paint.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

/**
 * bottom-padding
 */
public class BottomPaddingSpan implements LineHeightSpan.WithDensity {

  private final int bottomPadding;
  public BottomPaddingSpan(int bottomPadding) {
    this.bottomPadding = bottomPadding;
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
    chooseHeight(text, start, end, spanstartv, lineHeight, fm, null);
  }

  @Override
  public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm, TextPaint paint) {
    // Only the line whose end matches the span's end is padded, so a span over several lines gets
    // the space once, below its final line. The cast requires the text to be a Spanned.
    if (end == ((Spanned) text).getSpanEnd(this)) {
      fm.descent += bottomPadding;
      fm.bottom += bottomPadding;
    }
  }
}
