/*
 * Click listener for the license row. It keeps the merchant adapter and the restaurant whose
 * license was shown, and on a tap forwards them with the view to
 * ProductShopMerchantEntityAdapter.openLicense.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.Restaurant;

final class RestaurantLicenseClickListener implements View.OnClickListener {
    private final ProductShopMerchantEntityAdapter adapter;
    private final Restaurant restaurant;

    private RestaurantLicenseClickListener(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant) {
        this.adapter = adapter;
        // This is the restaurant bound when the row was built; openLicense reads its license()
        // again at click time.
        this.restaurant = restaurant;
    }

    public static View.OnClickListener create(ProductShopMerchantEntityAdapter adapter, Restaurant restaurant) {
        return new RestaurantLicenseClickListener(adapter, restaurant);
    }

    @Override public void onClick(View view) {
        ProductShopMerchantEntityAdapter.openLicense(adapter, restaurant, view);
    }
}
