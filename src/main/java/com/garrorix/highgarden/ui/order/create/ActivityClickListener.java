/*
 * Adapts one CreateOrderActivity to View.OnClickListener: every click, with the clicked view, is
 * forwarded to the static CreateOrderActivity.handleClick, and create is the only way to build it.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
  private final CreateOrderActivity activity;

  private ActivityClickListener(CreateOrderActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CreateOrderActivity activity) {
    return new ActivityClickListener(activity);
  }

  @Override public void onClick(View view) {
    CreateOrderActivity.handleClick(activity, view);
  }
}
