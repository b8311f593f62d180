/*
 * Toolbar menu handler for the purchase success screen. It compares each item's id with the finish
 * item, passes that case to the activity's goHome, and ignores every other item.
 */
package com.garrorix.highgarden.ui.purchase;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garrorix.highgarden.R;

/**
 * Only the finish item acts. It routes through goHome.
 */
class PurchaseSuccessMenuClickListener implements Toolbar.OnMenuItemClickListener {
  final PurchaseSuccessActivity activity;

  PurchaseSuccessMenuClickListener(PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.menu_finish) {
      activity.goHome();
    }

    // This always returns false, even after goHome has run.
    return false;
  }
}
