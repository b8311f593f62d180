/*
 * Turns a dialog button press into a call to BuyProductFragment.handleNegativeClick. It passes the
 * fragment and the raw List captured at creation, together with the dialog and the index of the
 * pressed button.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.DialogInterface;

import java.util.List;

final class BuyProductNegativeClickListener implements DialogInterface.OnClickListener {
  private final BuyProductFragment fragment;
  private final List items;

  private BuyProductNegativeClickListener(BuyProductFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  public static DialogInterface.OnClickListener create(BuyProductFragment fragment, List items) {
    return new BuyProductNegativeClickListener(fragment, items);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    BuyProductFragment.handleNegativeClick(fragment, items, dialog, which);
  }
}
