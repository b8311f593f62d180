/*
 * Fills a ProductDetailActivity's link fields from its intent extras: productId, an optional
 * subProductId, enjoyLinkUrl, an optional from and an optional filterIds array. The extras must be
 * present; otherwise a RouteException names the activity class.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

/**
 * Copies the link's queries of ProductDetailActivity (its @EnjoyLinkQuery fields) out of the
 * launching intent's extras; "id" and the link itself are required, the others optional.
 */
public final class ProductDetailActivityQueryBinder implements Binder<ProductDetailActivity> {

  @Override
  public void bind(ProductDetailActivity target) throws RouteException {
    Bundle bundle = target.getIntent().getExtras();
    if (bundle == null) {
      throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
    }
    JsonConverter.requireKey(bundle, "id");
    target.productId = JsonConverter.getLong(bundle, "id", target.productId);
    // Optional keys are read only when present, so an absent key leaves the activity field at its
    // previous value.
    if (bundle.containsKey("sub-product-id")) {
      target.subProductId = JsonConverter.getLong(bundle, "sub-product-id", target.subProductId);
    }
    JsonConverter.requireKey(bundle, "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
    target.enjoyLinkUrl = bundle.getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
    if (bundle.containsKey("from")) {
      target.from = bundle.getString("from");
    }
    if (bundle.containsKey("flash-subproduct-ids")) {
      // The extra arrives as a string and JsonConverter.fromJson turns it into a long[]. The key
      // name goes along with the call.
      target.filterIds = (long[]) JsonConverter.fromJson(bundle.getString("flash-subproduct-ids"),
          long[].class, "flash-subproduct-ids");
    }
  }
}
