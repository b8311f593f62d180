package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Error layout click. It reloads the product detail, showing loading again.
 */
final class PurchaseSuccessActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessActivity$$ViewInjector$4(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.retry();
  }
}
