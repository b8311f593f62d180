/*
 * RxJava action that casts each received value to String and passes it to the activity's
 * addToCart; a non-String value throws ClassCastException.
 */
package com.garrorix.highgarden.ui.product.restaurant;

final class ProductDetailStringAction implements rx.functions.Action1 {
    private final ProductDetailActivity activity;

    private ProductDetailStringAction(ProductDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(ProductDetailActivity activity) {
        return new ProductDetailStringAction(activity);
    }

    @Override
    public void call(Object s) {
        activity.addToCart((String) s);
    }
}
