/*
 * Sends a tap on the order detail menu header to the activity's beacon menu page, and the
 * debouncing base class handles a burst of taps as one.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the menu header; it calls openBeaconMenu.
 */
final class OrderDetailMenuClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailMenuClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openBeaconMenu();
  }
}
