package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the menu header; it calls openBeaconMenu.
 */
final class OrderDetailActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailActivity$$ViewInjector$3(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openBeaconMenu();
  }
}
