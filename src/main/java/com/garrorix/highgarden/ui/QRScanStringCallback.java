/*
 * rx Action1 bound to one QRScanActivity; it casts each emitted value to String and passes it,
 * with the activity, to QRScanActivity.onScanResult.
 */
package com.garrorix.highgarden.ui;

final class QRScanStringCallback implements rx.functions.Action1 {

  private final QRScanActivity activity;

  private QRScanStringCallback(QRScanActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(QRScanActivity activity) {
    return new QRScanStringCallback(activity);
  }

  @Override
  public void call(Object text) {
    QRScanActivity.onScanResult(activity,(java.lang.String)text);

  }
}
