/*
 * Runnable that, when run, calls the activity's bindHeaderImages with the product captured at
 * creation, so header image binding can be deferred to whenever the runnable is executed.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicProduct;

final class ProductDetailRunnable implements Runnable {

    private final ProductDetailActivity activity;
    private final BasicProduct product;

    private ProductDetailRunnable(ProductDetailActivity activity, BasicProduct product) {
        this.activity = activity;
        this.product = product;
    }

    public static Runnable create(ProductDetailActivity activity, BasicProduct product) {
        return new ProductDetailRunnable(activity, product);
    }

    @Override
    public void run() {
        activity.bindHeaderImages(product);
    }
}
