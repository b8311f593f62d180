/*
 * A dialog button listener bound to one JsResult. A click confirms that result, which releases the
 * waiting script with a positive answer, such as true from confirm.
 */
package com.garrorix.highgarden.ui.web;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
  private final JsResult result;

  private ConfirmClickListener( JsResult result) {
    this.result = result;
  }

  public static DialogInterface.OnClickListener create(JsResult result) {
    return new ConfirmClickListener(result);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }
}
