/*
 * View click listener that hands the clicked view and its SettingActivity to
 * SettingActivity.rootViewClick; create is the only way to build one because the constructor is
 * private.
 */
package com.garrorix.highgarden.ui.setting;

import android.view.View;

final class SettingViewClickListener implements View.OnClickListener {
  private final SettingActivity activity;

  private SettingViewClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(SettingActivity activity) {
    return new SettingViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    SettingActivity.rootViewClick(activity, view);
  }
}
