/*
 * Wires the cancel-reservation text on the order detail screen to the activity's confirmation
 * dialog. The clicked view is ignored, and debouncing makes a quick double tap count only once.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the cancel-reservation text; it calls showCancelPreserveDialog.
 */
final class OrderDetailCancelPreserveClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailCancelPreserveClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.showCancelPreserveDialog();
  }
}
