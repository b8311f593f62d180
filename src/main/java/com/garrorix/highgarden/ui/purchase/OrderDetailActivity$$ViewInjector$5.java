package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the cancel-reservation text; it calls showCancelPreserveDialog.
 */
final class OrderDetailActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailActivity$$ViewInjector$5(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.showCancelPreserveDialog();
  }
}
