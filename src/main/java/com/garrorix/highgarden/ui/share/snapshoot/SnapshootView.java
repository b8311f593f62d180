/*
 * Callbacks the presenter uses to show the captured share image, report a load failure and hide
 * the loading indicator.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.graphics.Bitmap;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface SnapshootView extends MessageView {
  void showShareImage(Bitmap bitmap);

  void showLoadError();

  void hideLoading();
}
