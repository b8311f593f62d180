/*
 * Click listener that routes any click on its view to CartCalcGroupAdapter.onRefreshClick along
 * with the clicked view; create fixes the adapter.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

final class CalcGroupRefreshListener implements android.view.View.OnClickListener {
  private final CartCalcGroupAdapter adapter;

  private CalcGroupRefreshListener(CartCalcGroupAdapter adapter) {
    this.adapter = adapter;
  }

  public static android.view.View.OnClickListener create(CartCalcGroupAdapter adapter) {
    return new CalcGroupRefreshListener(adapter);
  }

  @Override
  public void onClick(View v) {
    this.adapter.onRefreshClick(v);
  }
}
