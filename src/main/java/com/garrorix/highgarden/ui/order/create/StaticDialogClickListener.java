/*
 * Stateless dialog listener kept as one shared instance; every press forwards the dialog and the
 * button index to CreateOrderActivity.handleStaticDialogClick, which takes no activity reference.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.DialogInterface;

final class StaticDialogClickListener implements DialogInterface.OnClickListener {
  private static final StaticDialogClickListener INSTANCE = new StaticDialogClickListener();

  private StaticDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    CreateOrderActivity.handleStaticDialogClick(dialogInterface, which);
  }
}
