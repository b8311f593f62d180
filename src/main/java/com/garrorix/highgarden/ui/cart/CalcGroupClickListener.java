/*
 * Click listener that routes any click on its view to CartCalcGroupAdapter.onCalcGroupClick along
 * with the clicked view; create fixes the adapter.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

final class CalcGroupClickListener implements android.view.View.OnClickListener {
  private final CartCalcGroupAdapter adapter;

  private CalcGroupClickListener(CartCalcGroupAdapter adapter) {
    this.adapter = adapter;
  }

  public static android.view.View.OnClickListener create(CartCalcGroupAdapter adapter) {
    return new CalcGroupClickListener(adapter);
  }

  @Override
  public void onClick(View v) {
    this.adapter.onCalcGroupClick(v);
  }
}
