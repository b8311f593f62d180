/*
 * Second dialog listener bound to one CreateOrderActivity; each press forwards the dialog and the
 * which button index to the static CreateOrderActivity.handleDialogConfirm instead of
 * handleDialogClick, so two dialogs can be handled separately.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.DialogInterface;

final class ActivityDialogConfirmHandler implements DialogInterface.OnClickListener {
  private final CreateOrderActivity activity;

  private ActivityDialogConfirmHandler(CreateOrderActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CreateOrderActivity activity) {
    return new ActivityDialogConfirmHandler(activity);
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    CreateOrderActivity.handleDialogConfirm(activity, dialogInterface, which);
  }
}
