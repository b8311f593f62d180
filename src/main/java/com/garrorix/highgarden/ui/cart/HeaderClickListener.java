/*
 * Click listener built per header holder. It keeps both the CartCalcGroupAdapter and the
 * CartProductHeaderHolder, so onHeaderClick learns which header was tapped as well as which view
 * was clicked.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

final class HeaderClickListener implements android.view.View.OnClickListener {
  private final CartCalcGroupAdapter adapter;
  private final CartCalcGroupAdapter.CartProductHeaderHolder holder;

  private HeaderClickListener(CartCalcGroupAdapter adapter, CartCalcGroupAdapter.CartProductHeaderHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static android.view.View.OnClickListener create(CartCalcGroupAdapter adapter, CartCalcGroupAdapter.CartProductHeaderHolder holder) {
    return new HeaderClickListener(adapter, holder);
  }

  @Override
  public void onClick(View v) {
    this.adapter.onHeaderClick(holder, v);
  }
}
