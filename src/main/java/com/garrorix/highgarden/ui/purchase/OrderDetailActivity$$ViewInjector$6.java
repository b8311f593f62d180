package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the call text; it calls showServiceCallDialog.
 */
final class OrderDetailActivity$$ViewInjector$6 extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailActivity$$ViewInjector$6(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.showServiceCallDialog();
  }
}
