/*
 * Pairs a bitmap with a palette in public final fields; ImageKeyFactory builds it with a palette
 * generated from that same bitmap.
 */
package com.garrorix.android.common.image.loader.palette;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

/**
 * A loaded bitmap with the palette taken from it.
 */
public class BitmapResult {

    public final Bitmap bitmap;
    public final Palette palette;

    public BitmapResult(Bitmap bitmap, Palette palette) {
        this.bitmap = bitmap;
        this.palette = palette;
    }
}
