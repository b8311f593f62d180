/*
 * Binds one light-spot style model to a click. create captures the adapter and the model, and
 * onClick hands both the model and the clicked view to the adapter's handleClick. Each row keeps
 * its own model without the adapter having to store it.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.ProductShopLightSpotStyleModel;

final class ProductShopLightSpotClickListener implements View.OnClickListener {

    private final ProductShopLightSpotEntityAdapter adapter;
    private final ProductShopLightSpotStyleModel styleModel;

    private ProductShopLightSpotClickListener(ProductShopLightSpotEntityAdapter adapter, ProductShopLightSpotStyleModel styleModel) {
        this.adapter = adapter;
        this.styleModel = styleModel;
    }

    public static View.OnClickListener create(ProductShopLightSpotEntityAdapter adapter, ProductShopLightSpotStyleModel styleModel) {
        return new ProductShopLightSpotClickListener(adapter, styleModel);
    }

    @Override
    public void onClick(View v) {
        adapter.handleClick(styleModel, v);
    }
}
