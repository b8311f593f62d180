package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class QRScanDialogClickListener2 implements DialogInterface.OnClickListener {

  private final QRScanActivity activity;

  private QRScanDialogClickListener2(QRScanActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(QRScanActivity activity) {
    return new QRScanDialogClickListener2(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Forwards both the dialog and the pressed button index, unchanged, to
    // QRScanActivity.access$6900.
    QRScanActivity.access$6900(activity,dialog,which);
  }
}
