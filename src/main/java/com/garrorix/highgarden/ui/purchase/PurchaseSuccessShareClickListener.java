/*
 * Share entry point for the purchase success screen. The tap goes to showShareSheet, the step that
 * prepares the helper PurchaseSuccessShareChoiceListener uses later.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Share button click. It builds the share helper lazily, then shows the sheet.
 */
final class PurchaseSuccessShareClickListener extends DebouncingOnClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessShareClickListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showShareSheet();
  }
}
