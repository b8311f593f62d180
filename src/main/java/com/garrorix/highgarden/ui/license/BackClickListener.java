/*
 * Toolbar navigation click handler that forwards each click to the license activity's
 * onBackPressed. It is obtained only through create.
 */
package com.garrorix.highgarden.ui.license;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

  private final LicenseListActivity activity;

  private BackClickListener(LicenseListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LicenseListActivity activity) {
    return new BackClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
