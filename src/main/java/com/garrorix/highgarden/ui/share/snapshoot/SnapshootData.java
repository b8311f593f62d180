/*
 * Holds the bitmaps and title that fill a snapshoot view. getFirstBitmap reads index 0 of the
 * list, so it throws on an empty list.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Bitmap;

import java.util.List;

public class SnapshootData {
  private List<Bitmap> bitmaps;
  private Bitmap mainBitmap;
  private String title;

  public SnapshootData(List<Bitmap> bitmaps, Bitmap mainBitmap, String title) {
    this.bitmaps = bitmaps;
    this.mainBitmap = mainBitmap;
    this.title = title;
  }

  public List<Bitmap> getBitmaps() {
    return bitmaps;
  }

  public Bitmap getMainBitmap() {
    return mainBitmap;
  }

  public String getTitle() {
    return title;
  }

  public Bitmap getFirstBitmap() {
    return getBitmaps().get(0);
  }
}
