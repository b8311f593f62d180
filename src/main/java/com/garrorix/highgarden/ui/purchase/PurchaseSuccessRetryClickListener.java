/*
 * Hooks the purchase success error layout to the activity's retry method. Nothing is passed, and
 * debouncing keeps a double tap from starting two reloads.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Error layout click. It reloads the product detail, showing loading again.
 */
final class PurchaseSuccessRetryClickListener extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessRetryClickListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.retry();
  }
}
