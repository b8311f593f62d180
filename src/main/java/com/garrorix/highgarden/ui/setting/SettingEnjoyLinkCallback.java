/*
 * Bind callback that holds a SettingActivity and, on onBound, passes the activity to
 * SettingActivity.onBoundEnjoyLinkSuccess. The private constructor leaves create as the only way
 * to obtain one.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class SettingEnjoyLinkCallback implements EnjoyLinkBinder.BindCallback {
  private final SettingActivity activity;

  private SettingEnjoyLinkCallback(SettingActivity activity) {
    this.activity = activity;
  }

  public static EnjoyLinkBinder.BindCallback create(SettingActivity activity) {
    return new SettingEnjoyLinkCallback(activity);
  }

  @Override
  public void onBound() {
    SettingActivity.onBoundEnjoyLinkSuccess(activity);
  }
}
