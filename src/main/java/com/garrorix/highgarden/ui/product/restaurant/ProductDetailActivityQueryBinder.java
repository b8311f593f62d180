/*
 * Copies the sub_product_id and product_id route values from a ProductDetailActivity's intent
 * extras into its fields. A missing bundle or key leaves a field's current value, which also
 * serves as the fallback passed to JsonConverter.getLong.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.os.Bundle;

import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.android.enjoylink.types.Binder;
import com.garrorix.android.enjoylink.types.JsonConverter;

public final class ProductDetailActivityQueryBinder implements Binder<ProductDetailActivity> {

    @Override
    public void bind(ProductDetailActivity target) throws RouteException {
        Bundle bundle = getBundle(target, false);
        if (bundle != null) {
            if (bundle.containsKey("sub_product_id")) {
                target.subProductId = JsonConverter.getLong(bundle, "sub_product_id", target.subProductId);
            }
            if (bundle.containsKey("product_id")) {
                target.productId = JsonConverter.getLong(bundle, "product_id", target.productId);
            }
        }
    }

    private Bundle getBundle(ProductDetailActivity target, boolean required) throws RouteException {
        Bundle bundle = target.getIntent().getExtras();
        // bind always passes false, so from bind a missing bundle returns null instead of throwing
        // RouteException.
        if (required && bundle == null) {
            throw new RouteException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }

}
