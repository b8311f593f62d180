/*
 * Copies optional intent extras into CreateFeedActivity's product and order fields. Each key is
 * read only when the bundle contains it, so an absent key leaves its field unchanged. When there
 * are no extras at all, nothing is set.
 */
package com.garrorix.highgarden.ui.feed;

import android.os.Bundle;

import com.garrorix.android.query.QueryBindException;
import com.garrorix.android.query.binding.BundleReader;
import com.garrorix.android.query.binding.QueryBinder;

public final class CreateFeedActivityQueryBinder implements QueryBinder<CreateFeedActivity> {

    @Override
    public void bind(CreateFeedActivity target) throws QueryBindException {
        // With required set to false, a missing bundle returns null and no exception is thrown.
        Bundle bundle = readExtras(target, false);
        if (bundle != null) {
            if (bundle.containsKey("product_id")) {
                // The field's current value is passed as the fallback to BundleReader.
                target.productId = BundleReader.getLong(bundle, "product_id", target.productId);
            }
            if (bundle.containsKey("sub_product_id")) {
                target.subProductId = BundleReader.getLong(bundle, "sub_product_id", target.subProductId);
            }
            if (bundle.containsKey("product_name")) {
                target.productName = bundle.getString("product_name");
            }
            if (bundle.containsKey("product_image")) {
                target.productImage = bundle.getString("product_image");
            }
            if (bundle.containsKey("product_price")) {
                target.productPrice = BundleReader.getInt(bundle, "product_price", target.productPrice);
            }
            if (bundle.containsKey("product_type")) {
                target.productType = BundleReader.getInt(bundle, "product_type", target.productType);
            }
            if (bundle.containsKey("order_id")) {
                target.orderId = BundleReader.getLong(bundle, "order_id", target.orderId);
            }
        }
    }

    /**
     * Throws only when required is true and the intent carries no extras; otherwise it returns the
     * extras, which may be null.
     */
    private Bundle readExtras(CreateFeedActivity target, boolean required) throws QueryBindException {
        Bundle bundle = target.getIntent().getExtras();
        if (required && bundle == null) {
            throw new QueryBindException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return bundle;
    }

}
