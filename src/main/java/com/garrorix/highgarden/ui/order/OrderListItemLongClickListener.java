/*
 * Per-row long-click listener that passes its stored position to the adapter's longClickListener
 * when one is set. It reads that field on each press, so an assignment made after binding still
 * takes effect.
 */
package com.garrorix.highgarden.ui.order;

import android.view.View;

/**
 * Always returns true, so the long press is consumed even with no listener set.
 */
class OrderListItemLongClickListener implements View.OnLongClickListener {
  final OrderListAdapter adapter;
  final int position;
  
  OrderListItemLongClickListener(OrderListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
  
  @Override
  public boolean onLongClick(View view)
  {
    if (this.adapter.longClickListener != null) {
      this.adapter.longClickListener.onItemLongClick(this.position);
    }
    return true;
  }
}
