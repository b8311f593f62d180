/*
 * Connects the purchase success screen's reserve-now button to openPrebookInfo, which does the
 * navigation. This class holds only the activity and ignores the clicked view.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Preserve-now click. It goes home first, then opens prebook info.
 */
final class PurchaseSuccessPrebookClickListener extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessPrebookClickListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.openPrebookInfo();
  }
}
