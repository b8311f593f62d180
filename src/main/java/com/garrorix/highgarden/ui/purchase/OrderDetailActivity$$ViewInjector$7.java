package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the product layout; it calls openDealDetail.
 */
final class OrderDetailActivity$$ViewInjector$7 extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailActivity$$ViewInjector$7(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openDealDetail();
  }
}
