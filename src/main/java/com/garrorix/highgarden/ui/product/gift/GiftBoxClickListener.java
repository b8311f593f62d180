/*
 * Forwards every click from any view it is set on to GiftBoxActivity.handleClick, passing the
 * clicked view along unchanged.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.view.View;

final class GiftBoxClickListener implements View.OnClickListener {
  private final GiftBoxActivity activity;

  private GiftBoxClickListener(GiftBoxActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GiftBoxActivity activity) {
    return new GiftBoxClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.handleClick(view);
  }
}
