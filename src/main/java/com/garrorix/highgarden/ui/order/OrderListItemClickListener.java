/*
 * Per-row click listener holding its adapter and a position fixed at creation. A click reports
 * that stored position to the adapter's clickListener and does nothing when none is set.
 */
package com.garrorix.highgarden.ui.order;

import android.view.View;

/**
 * Reads the listener at click time, so a listener set after binding still receives the click.
 */
class OrderListItemClickListener implements View.OnClickListener {
  final OrderListAdapter adapter;
  final int position;
  
  OrderListItemClickListener(OrderListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public void onClick(View view)
  {
    if (this.adapter.clickListener != null) {
      this.adapter.clickListener.onItemClick(this.position);
    }
  }
}
