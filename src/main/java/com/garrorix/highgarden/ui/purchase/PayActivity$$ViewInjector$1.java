package com.garrorix.highgarden.ui.purchase;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeated taps on the pay button don't each call postPayReqeust.
 */
final class PayActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  final PayActivity activity;

  PayActivity$$ViewInjector$1(PayActivity activity) {
    this.activity = activity;
  }

  @Override public void a(View view) {
    activity.postPayReqeust(view);
  }
}
