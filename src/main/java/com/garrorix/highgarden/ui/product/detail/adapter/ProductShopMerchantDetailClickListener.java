/*
 * Ties one Restaurant to a view's click. create captures the merchant adapter and the restaurant,
 * and onClick passes both, with the clicked view, to the adapter's static onAddressClicked. The
 * handler then knows which restaurant was tapped without a lookup.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.Restaurant;

final class ProductShopMerchantDetailClickListener implements View.OnClickListener {

    private final ProductShopMerchantEntityAdapter adapter;
    private final Restaurant restaurant;

    private ProductShopMerchantDetailClickListener(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant) {
        this.adapter = adapter;
        this.restaurant = restaurant;
    }

    public static View.OnClickListener create(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant) {
        return new ProductShopMerchantDetailClickListener(adapter, restaurant);
    }

    @Override
    public void onClick(View v) {
        ProductShopMerchantEntityAdapter.onAddressClicked(adapter, restaurant, v);
    }
}
