package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductItemContent;

/**
 * Captures one pass row, so a click on this view opens that pass's link through the adapter, with
 * the clicked view passed along.
 */
final class ProductShopMerchantOpenClickListener implements View.OnClickListener {

    private final ProductShopMerchantEntityAdapter adapter;
    private final ProductItemContent pass;

    private ProductShopMerchantOpenClickListener(ProductShopMerchantEntityAdapter adapter, ProductItemContent pass) {
        this.adapter = adapter;
        this.pass = pass;
    }

    public static View.OnClickListener create(ProductShopMerchantEntityAdapter adapter, ProductItemContent pass) {
        return new ProductShopMerchantOpenClickListener(adapter, pass);
    }

    @Override
    public void onClick(View v) {
        ProductShopMerchantEntityAdapter.openRestaurantLink(adapter, pass, v);
    }
}
