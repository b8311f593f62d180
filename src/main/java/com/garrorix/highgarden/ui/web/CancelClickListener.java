/*
 * A dialog button listener bound to one JsResult. A click cancels that result, which releases the
 * waiting script with a negative answer, such as false from confirm.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class CancelClickListener implements DialogInterface.OnClickListener {
  private final JsResult result;

  private CancelClickListener( JsResult result) {
    this.result = result;
  }

  public static DialogInterface.OnClickListener create(JsResult result) {
    return new CancelClickListener(result);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    result.cancel();
  }
}
