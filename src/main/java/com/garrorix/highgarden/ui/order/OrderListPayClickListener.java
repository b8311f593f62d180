/*
 * Starts PayActivity for one order when clicked. The adapter and order are fixed at construction,
 * and every click builds a new Intent that carries that same order.
 */
package com.garrorix.highgarden.ui.order;

import android.content.Intent;
import android.view.View;

import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.ui.purchase.PayActivity;

/**
 * Opens payment for the order captured at bind time.
 */
class OrderListPayClickListener implements View.OnClickListener {
  final OrderListAdapter adapter;
  final GarrorixOrder order;
  
  OrderListPayClickListener(OrderListAdapter adapter, GarrorixOrder order) {
    this.adapter = adapter;
    this.order = order;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.activity, PayActivity.class);
    // This putExtra overload requires GarrorixOrder to be Parcelable or Serializable.
    intent.putExtra("extra_product_order", this.order);
    // The adapter's activity is both the Intent's context and the component that launches it, so
    // it must be set before any click.
    this.adapter.activity.startActivity(intent);
  }
}
