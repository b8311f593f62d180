/*
 * Copies intent extras into CreateFeedTransferActivity's package-private fields, one key at a
 * time. The keys match those CreateFeedActivity.createIntent writes. A missing bundle or missing
 * key leaves the field unchanged rather than failing.
 */
package com.garrorix.highgarden.ui.feed;

import android.os.Bundle;

public final class CreateFeedTransferActivityQueryBinder implements com.garrorix.android.query.binder.QueryBinder<com.garrorix.highgarden.ui.feed.CreateFeedTransferActivity> {

    @Override
    public void bind(com.garrorix.highgarden.ui.feed.CreateFeedTransferActivity target) throws com.garrorix.android.query.QueryBindException {
        // Called with required false, so a null bundle binds nothing and throws nothing.
        Bundle args = extractBundle(target, false);
        if (args != null) {
            // Each key is checked before reading, so an absent key keeps the field's current
            // value, which is also passed to BundleReader.read as the fallback.
            if (args.containsKey("product_id")) {
                target.productId = com.garrorix.android.query.binder.BundleReader.read(args, "product_id", target.productId);
            }
            if (args.containsKey("sub_product_id")) {
                target.subProductId = com.garrorix.android.query.binder.BundleReader.read(args, "sub_product_id", target.subProductId);
            }
            if (args.containsKey("product_name")) {
                // Strings are read directly; a key that is present but maps to null sets the field
                // to null.
                target.productName = args.getString("product_name");
            }
            if (args.containsKey("product_image")) {
                target.productImage = args.getString("product_image");
            }
            if (args.containsKey("product_price")) {
                target.productPrice = com.garrorix.android.query.binder.BundleReader.read(args, "product_price", target.productPrice);
            }
            if (args.containsKey("product_type")) {
                target.productType = com.garrorix.android.query.binder.BundleReader.read(args, "product_type", target.productType);
            }
            if (args.containsKey("order_id")) {
                target.orderId = com.garrorix.android.query.binder.BundleReader.read(args, "order_id", target.orderId);
            }
        }
    }

    private Bundle extractBundle(com.garrorix.highgarden.ui.feed.CreateFeedTransferActivity target, boolean required) throws com.garrorix.android.query.QueryBindException {
        Bundle args = target.getIntent().getExtras();
        // Throws only when a bundle is required, which this class never asks for.
        if (required && args == null) {
            throw new com.garrorix.android.query.QueryBindException("Bundle is missing in " + target.getClass().getSimpleName());
        }
        return args;
    }
}
