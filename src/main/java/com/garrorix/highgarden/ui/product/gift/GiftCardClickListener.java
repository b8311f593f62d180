/*
 * Forwards every click from any view it is set on to GiftCardActivity.handleClick, passing the
 * clicked view so the activity can tell the sources apart.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.view.View;

final class GiftCardClickListener implements View.OnClickListener {
  private final GiftCardActivity activity;

  private GiftCardClickListener(GiftCardActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GiftCardActivity activity) {
    return new GiftCardClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.handleClick(view);
  }
}
