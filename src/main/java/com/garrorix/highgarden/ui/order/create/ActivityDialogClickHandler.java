/*
 * Dialog button listener bound to one CreateOrderActivity; each press forwards the dialog and the
 * which button index to the static CreateOrderActivity.handleDialogClick, keeping the handling
 * logic inside the activity.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.DialogInterface;

final class ActivityDialogClickHandler implements DialogInterface.OnClickListener {
  private final CreateOrderActivity activity;

  private ActivityDialogClickHandler(CreateOrderActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CreateOrderActivity activity) {
    return new ActivityDialogClickHandler(activity);
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    CreateOrderActivity.handleDialogClick(activity, dialogInterface, which);
  }
}
