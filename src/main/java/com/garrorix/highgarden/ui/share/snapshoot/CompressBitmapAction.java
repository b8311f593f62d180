/*
 * Turns the presenter's captured share bitmap into bytes for sending. It encodes the bitmap as PNG
 * into memory, passes those bytes through a size-limiting step, and delivers the result or any
 * exception to the single subscriber. presenter.shareBitmap is read when this runs, so it must
 * already be set.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Bitmap;

import com.garrorix.highgarden.util.BitmapUtils;

import java.io.ByteArrayOutputStream;

final class CompressBitmapAction implements rx.Single.OnSubscribe {
  private final SnapshootPresenter presenter;

  private CompressBitmapAction(SnapshootPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.Single.OnSubscribe create(SnapshootPresenter presenter) {
    return new CompressBitmapAction(presenter);
  }

  @Override
  public void call(Object o) {
    rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
    try {
      ByteArrayOutputStream shareImageBuf = new ByteArrayOutputStream();
      presenter.shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, shareImageBuf);
      // The target size is 512 * 1000 = 512000 bytes.
      subscriber.onSuccess(BitmapUtils.compressToSize(shareImageBuf.toByteArray(), 512 * 1000));
    } catch (Exception e) {
      subscriber.onError(e);
    }
  }
}
