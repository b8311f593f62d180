/*
 * Long-click listener bound to one CartProduct. On a long press it passes that product and the
 * pressed view to the adapter's longClickProduct and returns its result, which tells Android
 * whether the long click was consumed.
 */
package com.garrorix.highgarden.ui.cart;

import android.view.View;

import com.garrorix.highgarden.data.api.model.cart.CartProduct;

final class ProductLongClickListener implements View.OnLongClickListener {

    private final CartCalcGroupAdapter adapter;
    private final CartProduct product;

    private ProductLongClickListener(CartCalcGroupAdapter adapter, CartProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    public static View.OnLongClickListener create(CartCalcGroupAdapter adapter, CartProduct product) {
        return new ProductLongClickListener(adapter, product);
    }

    @Override
    public boolean onLongClick(View v) {
        return adapter.longClickProduct(product, v);
    }
}
