/*
 * Dialog button listener bound to one CreateOrderBottomLayout; each press passes the layout, the
 * dialog and the which button index to the static CreateOrderBottomLayout.handleDialogClick, where
 * the handling lives.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.DialogInterface;

final class BottomLayoutDialogClickHandler implements DialogInterface.OnClickListener {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutDialogClickHandler(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static DialogInterface.OnClickListener create(CreateOrderBottomLayout layout) {
    return new BottomLayoutDialogClickHandler(layout);
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    CreateOrderBottomLayout.handleDialogClick(layout, dialogInterface, which);
  }
}
