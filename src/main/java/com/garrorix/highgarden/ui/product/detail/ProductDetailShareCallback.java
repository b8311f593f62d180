/*
 * Forwards the share type picked in the share dialog to
 * ProductDetailActivity.onShareChannelSelected. It is a ShareChannelListener, the kind of listener
 * passed into ProductActionHandler.onShareRequested.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.highgarden.core.share.ShareChannelListener;
import com.garrorix.highgarden.core.share.ShareType;

final class ProductDetailShareCallback implements ShareChannelListener {
  private final ProductDetailActivity activity;

  private ProductDetailShareCallback(ProductDetailActivity activity) {
    this.activity = activity;
  }

  public static ShareChannelListener create(ProductDetailActivity activity) {
    return new ProductDetailShareCallback(activity);
  }

  @Override
  public void onChannelSelected(ShareType shareType) {
    activity.onShareChannelSelected(shareType);
  }
}
