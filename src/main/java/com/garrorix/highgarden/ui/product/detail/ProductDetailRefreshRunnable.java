/*
 * Runnable that calls ProductDetailActivity.showShareMessage each time it runs. It keeps a
 * reference to the activity until it is discarded.
 */
package com.garrorix.highgarden.ui.product.detail;

final class ProductDetailRefreshRunnable implements Runnable {
  private final ProductDetailActivity activity;

  private ProductDetailRefreshRunnable(ProductDetailActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ProductDetailActivity activity) {
    return new ProductDetailRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.showShareMessage();
  }
}
