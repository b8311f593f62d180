/*
 * Static color helpers: one reads an activity's status bar color and the other mixes two colors by
 * a ratio.
 */
package com.garrorix.highgarden.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.garrorix.android.common.util.Preconditions;

/**
 * Color utils
 */
public class ColorUtils {

  public static int getStatusBarColor(Activity activity) {
    Preconditions.checkNotNull(activity);
    Window window = activity.getWindow();
    // Window.getStatusBarColor exists from API 21; older devices report transparent.
    if (Build.VERSION.SDK_INT >= 21) {
      return window.getStatusBarColor();
    } else {
      return Color.TRANSPARENT;
    }
  }

  /**
   * Example: red 200 in color1 and red 100 in color2 at ratio 0.25 give 100*0.25 + 200*0.75 = 175.
   * Channels are truncated to int, alpha is dropped and the result is fully opaque.
   */
  public static int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1f - ratio;
    float r = (Color.red(color2) * ratio) + (Color.red(color1) * inverseRatio);
    float g = (Color.green(color2) * ratio) + (Color.green(color1) * inverseRatio);
    float b = (Color.blue(color2) * ratio) + (Color.blue(color1) * inverseRatio);
    return Color.rgb((int) r, (int) g, (int) b);
  }
}
