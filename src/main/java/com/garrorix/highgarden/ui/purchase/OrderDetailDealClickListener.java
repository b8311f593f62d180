/*
 * Opens the deal's detail page when the product layout on the order detail screen is tapped. Only
 * the activity is kept, so the tapped view plays no part.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the product layout; it calls openDealDetail.
 */
final class OrderDetailDealClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailDealClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.openDealDetail();
  }
}
