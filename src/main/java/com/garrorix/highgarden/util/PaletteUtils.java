/*
 * Builds a 75%-opaque solid drawable from the palette's dominant color, else from defaultColor,
 * else from a fixed color. Alpha becomes (int)(255 × 75 / 100) = 191 whatever the source alpha.
 */
package com.garrorix.highgarden.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class PaletteUtils {
    public static Drawable createPaletteDrawable(android.support.v7.graphics.Palette palette, int defaultColor) {
        android.support.v7.graphics.Palette.Swatch swatch = palette.getDominantSwatch();
        int dominantSwatch;
        if (swatch != null) {
            dominantSwatch = swatch.getRgb();
        } else if (defaultColor > 0) {
            dominantSwatch = defaultColor;
        } else {
            dominantSwatch = Color.parseColor("#9a494e");
        }

        int tanse = 75;
        dominantSwatch = Color.argb(
                (int) (255f * tanse / 1e2),
                Color.red(dominantSwatch),
                Color.green(dominantSwatch),
                Color.blue(dominantSwatch));
        return new ColorDrawable(dominantSwatch);
    }
}
