/*
 * Connects the pay screen's pay button to postPayReqeust. The tapped view is the only argument
 * passed, and the class holds nothing but the activity.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeated taps on the pay button don't each call postPayReqeust.
 */
final class PayActivityPayClickListener extends DebouncingOnClickListener {
  final PayActivity activity;

  PayActivityPayClickListener(PayActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.postPayReqeust(view);
  }
}
