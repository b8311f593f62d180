/*
 * Forwards a tap on the order detail restaurant phone layout, together with the tapped view, to
 * the activity's call method. Debouncing stops a fast double tap from repeating it.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the restaurant phone layout; it calls makeCall.
 */
final class OrderDetailRestaurantPhoneClickListener extends DebouncingOnClickListener {
  final OrderDetailActivity activity;

  OrderDetailRestaurantPhoneClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.makeCall(view);
  }
}
