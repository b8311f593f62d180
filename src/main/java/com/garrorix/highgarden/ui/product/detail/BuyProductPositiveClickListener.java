/*
 * Turns a dialog button press into a call to BuyProductFragment.handlePositiveClick. It passes the
 * fragment and the raw List captured at creation, together with the dialog and the index of the
 * pressed button.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.DialogInterface;

import java.util.List;

final class BuyProductPositiveClickListener implements DialogInterface.OnClickListener {
  private final BuyProductFragment fragment;
  private final List items;

  private BuyProductPositiveClickListener(BuyProductFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  public static DialogInterface.OnClickListener create(BuyProductFragment fragment, List items) {
    return new BuyProductPositiveClickListener(fragment, items);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    BuyProductFragment.handlePositiveClick(fragment, items, dialog, which);
  }
}
