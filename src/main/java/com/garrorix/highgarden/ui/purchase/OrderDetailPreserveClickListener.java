/*
 * Opens the reservation info page from the order detail reserve button. Like the other order
 * detail listeners, it ignores the clicked view and only calls the activity.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the reserve button; it calls openPreserveInfo.
 */
final class OrderDetailPreserveClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailPreserveClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openPreserveInfo();
  }
}
