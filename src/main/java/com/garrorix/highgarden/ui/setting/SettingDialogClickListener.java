/*
 * Holds a SettingActivity and passes every dialog click, together with the dialog and the clicked
 * button index, to SettingActivity.dialogClick. The private constructor leaves create as the only
 * factory.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.DialogInterface;

final class SettingDialogClickListener implements DialogInterface.OnClickListener {
  private final SettingActivity activity;

  private SettingDialogClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(SettingActivity activity) {
    return new SettingDialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SettingActivity.dialogClick(activity, dialog, which);
  }
}
