/*
 * Runnable that calls GiftCardActivity.onCatchGift on whatever thread or handler runs it, holding
 * the activity until then.
 */
package com.garrorix.highgarden.ui.product.gift;

final class GiftCardRunnable implements Runnable {
  private final GiftCardActivity activity;

  private GiftCardRunnable(GiftCardActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GiftCardActivity activity) {
    return new GiftCardRunnable(activity);
  }

  @Override
  public void run() {
    activity.onCatchGift();
  }
}
