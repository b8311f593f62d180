/*
 * Stateless zip function that packs the loaded images, the QR code bitmap and the coupon text into
 * one SnapshootData. One shared instance is reused because it holds nothing.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Bitmap;

import java.util.List;

final class ShareDataCombiner implements rx.functions.Func3<List<Bitmap>, Bitmap, String, SnapshootData> {
  private static final ShareDataCombiner INSTANCE = new ShareDataCombiner();

  private ShareDataCombiner() {
  }

  public static rx.functions.Func3<List<Bitmap>, Bitmap, String, SnapshootData> instance() {
    return INSTANCE;
  }

  @Override
  public SnapshootData call(List<Bitmap> bitmaps,
                         Bitmap bitmap,
                         String str) {
    // The argument order must match the order of the zipped sources: images, QR bitmap, then
    // string.
    return new SnapshootData(bitmaps, bitmap, str);
  }
}
