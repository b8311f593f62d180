package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Preserve-now click. It goes home first, then opens prebook info.
 */
final class PurchaseSuccessActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessActivity$$ViewInjector$3(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openPrebookInfo();
  }
}
