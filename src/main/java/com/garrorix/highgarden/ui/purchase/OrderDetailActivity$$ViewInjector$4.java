package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the reserve button; it calls openPreserveInfo.
 */
final class OrderDetailActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailActivity$$ViewInjector$4(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openPreserveInfo();
  }
}
