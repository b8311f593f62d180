/*
 * Routes toolbar menu item clicks to GiftCardActivity.handleMenuClick.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class GiftCardMenuListener implements Toolbar.OnMenuItemClickListener {
  private final GiftCardActivity activity;

  private GiftCardMenuListener(GiftCardActivity activity) {
    this.activity = activity;
  }

  public static Toolbar.OnMenuItemClickListener create(GiftCardActivity activity) {
    return new GiftCardMenuListener(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The activity's boolean is returned unchanged; true tells the toolbar the item was consumed.
    return activity.handleMenuClick(item);
  }
}
