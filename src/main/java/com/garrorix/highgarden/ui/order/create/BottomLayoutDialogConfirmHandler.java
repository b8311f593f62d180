/*
 * Dialog listener bound to one CreateOrderBottomLayout that routes each press, with the dialog and
 * button index, to the static CreateOrderBottomLayout.handleDialogConfirm rather than
 * handleDialogClick.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.DialogInterface;

final class BottomLayoutDialogConfirmHandler implements DialogInterface.OnClickListener {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutDialogConfirmHandler(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static DialogInterface.OnClickListener create(CreateOrderBottomLayout layout) {
    return new BottomLayoutDialogConfirmHandler(layout);
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    CreateOrderBottomLayout.handleDialogConfirm(layout, dialogInterface, which);
  }
}
