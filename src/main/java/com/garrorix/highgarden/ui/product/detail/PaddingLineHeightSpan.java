/*
 * Android's text layout calls chooseHeight for each line the span covers, passing that line's font
 * metrics. Growing bottom and descent by the same amount adds space below the baseline and leaves
 * ascent and top alone.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Extends the bottom of each spanned line by a fixed extra padding.
 */
public class PaddingLineHeightSpan implements LineHeightSpan {

  private int extraPadding;

  public PaddingLineHeightSpan(int extraPadding) {
    this.extraPadding = extraPadding;
  }

  @Override
  public void chooseHeight(CharSequence text,
                           int start,
                           int end,
                           int spanstartv,
                           int lineHeight,
                           Paint.FontMetricsInt fm) {
    // Both values move together, so the gap between descent and bottom is kept; for example a
    // padding of 8 turns descent 10 and bottom 12 into 18 and 20. A negative padding shrinks the
    // line.
    fm.bottom += extraPadding;
    fm.descent += extraPadding;
  }
}
