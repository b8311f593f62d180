/*
 * Copies CreateFeedActivity's link query values from the intent extras into its fields before the
 * screen uses them. Missing extras raise a RouteException from getBundle, and order_id is checked
 * with requireKey. Each optional key is read only when present, so an absent one leaves the
 * field's current value.
 */
package com.garrorix.highgarden.ui.feedback;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class CreateFeedActivityQueryBinder implements Binder<CreateFeedActivity>
{
  @Override
  public void bind(CreateFeedActivity target) throws RouteException
  {
    Bundle b = getBundle(target, true);
    if (b != null) {
      JsonConverter.requireKey(b, "order_id");
      if (b.containsKey("product_id")) {
        target.productId = JsonConverter.getLong(b, "product_id", target.productId);
      }
      if (b.containsKey("sub_product_id")) {
        target.subProductId = JsonConverter.getLong(b, "sub_product_id", target.subProductId);
      }
      if (b.containsKey("product_name")) {
        target.productName = b.getString("product_name");
      }
      if (b.containsKey("product_image")) {
        target.productImage = b.getString("product_image");
      }
      if (b.containsKey("product_price")) {
        target.productPrice = JsonConverter.getInt(b, "product_price", target.productPrice);
      }
      if (b.containsKey("product_type")) {
        target.productType = JsonConverter.getInt(b, "product_type", target.productType);
      }
      // getLong receives the current field value as its fallback, and orderId is assigned after
      // all the optional fields.
      target.orderId = JsonConverter.getLong(b, "order_id", target.orderId);
    }
  }

  private Bundle getBundle(CreateFeedActivity target, boolean checkNullity) throws RouteException
  {
    Bundle b = target.getIntent().getExtras();
    // With checkNullity true, missing extras throw a RouteException naming the activity class
    // instead of returning null.
    if (checkNullity && b == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return b;
  }
}
