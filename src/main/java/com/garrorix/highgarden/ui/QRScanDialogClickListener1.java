package com.garrorix.highgarden.ui;

import android.content.DialogInterface;

final class QRScanDialogClickListener1 implements DialogInterface.OnClickListener {

  private final QRScanActivity activity;

  private QRScanDialogClickListener1(QRScanActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(QRScanActivity activity) {
    return new QRScanDialogClickListener1(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Forwards both the dialog and the pressed button index, unchanged, to
    // QRScanActivity.access$6700.
    QRScanActivity.access$6700(activity,dialog,which);

  }
}
