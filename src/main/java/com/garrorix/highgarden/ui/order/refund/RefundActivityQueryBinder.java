/*
 * Copies four required query values from RefundActivity's intent extras into its fields. It throws
 * RouteException when the intent has no extras, and checks each key with requireKey before any
 * field is written. The numbers are read through JsonConverter with the field's current value as
 * the default, and sub_orders is read as a plain string.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.Binder;

public final class RefundActivityQueryBinder implements Binder<RefundActivity> {
  @Override
  public void bind(final RefundActivity arg) throws RouteException {
    Bundle extras = getExtras(arg, true);
    if (extras != null) {
      JsonConverter.requireKey(extras, "product_type");
      JsonConverter.requireKey(extras, "order_id");
      JsonConverter.requireKey(extras, "min_count_per_product");
      JsonConverter.requireKey(extras, "sub_orders");
      arg.productType = JsonConverter.getInt(extras, "product_type", arg.productType);
      arg.orderId = JsonConverter.getLong(extras, "order_id", arg.orderId);
      arg.minCountPerProduct = JsonConverter.getInt(extras, "min_count_per_product", arg.minCountPerProduct);
      arg.subOrdersText = extras.getString("sub_orders");
    }
  }

  private Bundle getExtras(final RefundActivity arg, boolean required) throws RouteException {
    Bundle extras = arg.getIntent().getExtras();
    // Here required is always true, so a null bundle throws, and bind's null check never sees null
    // from this path.
    if (required && extras == null) {
      throw new RouteException("Bundle is missing in " + arg.getClass().getSimpleName());
    }
    return extras;
  }
}
