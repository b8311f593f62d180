/*
 * Routes a tap on the order detail cancel text to the activity's order action handler. It passes
 * no arguments and keeps nothing but its activity reference.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for cancelText; it calls handleOrderAction.
 */
final class OrderDetailOrderActionClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailOrderActionClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.handleOrderAction();
  }
}
