/*
 * Builds a new ColorDrawable in the gray_background color resource on each call, so callers never
 * share one drawable's state.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.garrorix.highgarden.R;

public class ImagePlaceHolder {

  public static Drawable create(Context context) {
    int color = context.getResources().getColor(R.color.gray_background);
    return new ColorDrawable(color);
  }
}
