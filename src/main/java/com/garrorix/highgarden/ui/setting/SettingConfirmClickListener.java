/*
 * Dialog click listener that holds a SettingActivity and forwards each click, with its dialog and
 * button index, to SettingActivity.confirmClick. Instances come only from create, since the
 * constructor is private.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;

final class SettingConfirmClickListener implements DialogInterface.OnClickListener {
  private final SettingActivity activity;

  private SettingConfirmClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(SettingActivity activity) {
    return new SettingConfirmClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SettingActivity.confirmClick(activity, dialog, which);
  }
}
