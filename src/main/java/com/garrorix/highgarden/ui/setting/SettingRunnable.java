/*
 * Runnable that calls refresh on the SettingActivity it was created with, so a refresh can be
 * passed anywhere a Runnable is accepted.
 */
package com.garrorix.highgarden.ui.setting;

final class SettingRunnable implements Runnable {
  private final SettingActivity activity;

  private SettingRunnable(SettingActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SettingActivity activity) {
    return new SettingRunnable(activity);
  }

  @Override
  public void run() {
    activity.refresh();
  }
}
