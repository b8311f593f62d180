/*
 * Opens the service call dialog when the order detail call text is tapped. The clicked view is not
 * passed on, and rapid repeated taps are debounced.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the call text; it calls showServiceCallDialog.
 */
final class OrderDetailServiceCallClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailServiceCallClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.showServiceCallDialog();
  }
}
