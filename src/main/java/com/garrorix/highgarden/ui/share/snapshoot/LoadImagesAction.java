/*
 * Loads every image URL in list order through Glide and emits all the bitmaps as one list. Each
 * image is center-cropped to the screen width and a 16:9 height. Each request blocks until it
 * finishes, and the first interruption or load failure goes to onError and stops the loop.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Bitmap;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;
import java.util.concurrent.ExecutionException;

final class LoadImagesAction implements rx.Observable.OnSubscribe {
  private final SnapshootPresenter presenter;

  private final List<String> images;

  private LoadImagesAction(SnapshootPresenter presenter, List<String> images) {
    this.presenter = presenter;
    this.images = images;
  }

  public static rx.Observable.OnSubscribe create(SnapshootPresenter presenter, List<String> imageUrls) {
    return new LoadImagesAction(presenter, imageUrls);
  }

  @Override
  public void call(Object o) {
    rx.Subscriber subscriber = (rx.Subscriber) o;
    // An empty URL list emits an empty bitmap list.
    List<Bitmap> bitmaps = CollectionUtils.newArrayList();
    for (String url : images) {
      com.bumptech.glide.request.FutureTarget<Bitmap> request = com.bumptech.glide.Glide.with(presenter.activity)
          .load(url)
          .asBitmap()
          .centerCrop()
          .into(presenter.shareConfig.getScreenSize().x, presenter.shareConfig.getScreenSize().x * 9 / 16);
      try {
        // get() blocks the calling thread until this bitmap is ready or fails.
        bitmaps.add(request.get());
      } catch (InterruptedException | ExecutionException e) {
        subscriber.onError(e);
        return;
      }
    }
    subscriber.onNext(bitmaps);
  }
}
