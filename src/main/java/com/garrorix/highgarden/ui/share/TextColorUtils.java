/*
 * Wraps a string so its whole length is drawn in one foreground color, given as an Android color
 * int.
 */
package com.garrorix.highgarden.ui.share;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextColorUtils {

  public static Spannable createColoredText(int color, String s) {
    Spannable word = new SpannableString(s);
    // INCLUSIVE_INCLUSIVE extends the color to text inserted at either end; s must be non-null.
    word.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    return word;
  }
}
