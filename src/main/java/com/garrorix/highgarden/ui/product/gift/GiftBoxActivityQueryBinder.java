/*
 * Copies the sub_product_id extra from a GiftBoxActivity's launching intent into its subProductId
 * field, and fails with a RouteException when the extras bundle is absent.
 */
package com.garrorix.highgarden.ui.product.gift;

import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class GiftBoxActivityQueryBinder implements Binder<GiftBoxActivity> {

  @Override
  public void bind(GiftBoxActivity target)
      throws RouteException {
    // Because isRequire is true, missing extras throw, for example "Bundle is missing in
    // GiftBoxActivity".
    Bundle bundle = getBundle(target, true);

    if (bundle != null) {
      JsonConverter.requireKey(bundle, "sub_product_id");
      // The field's current value is passed as the fallback to getLong, after the key has been
      // checked with requireKey.
      target.subProductId = JsonConverter.getLong(bundle, "sub_product_id", target.subProductId);
    }
  }

  private Bundle getBundle(GiftBoxActivity target, boolean isRequire) throws RouteException {
    Intent intent = target.getIntent();
    Bundle bundle = intent.getExtras();
  
    // With isRequire false a null bundle is returned instead, and bind then skips reading.
    if (isRequire && bundle == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    return bundle;
  }
}
