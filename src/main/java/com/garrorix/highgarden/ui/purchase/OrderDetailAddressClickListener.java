/*
 * Click handler for the address view on the order detail screen. The debouncing base class drops
 * rapid repeated taps, then doClick passes the tapped view on to the activity.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the restaurant address; it calls onAddressClicked.
 */
final class OrderDetailAddressClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailAddressClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onAddressClicked(view);
  }
}
