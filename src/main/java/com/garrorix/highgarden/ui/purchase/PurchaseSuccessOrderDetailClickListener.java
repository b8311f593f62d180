/*
 * Connects the purchase success screen's order detail text to openOrderDetail. The tapped view is
 * dropped, and debouncing lets a quick double tap through only once.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Order detail text click. It opens order detail and finishes this screen.
 */
final class PurchaseSuccessOrderDetailClickListener extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessOrderDetailClickListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openOrderDetail();
  }
}
