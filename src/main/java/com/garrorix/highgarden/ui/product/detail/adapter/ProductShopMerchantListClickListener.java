/*
 * Captures the merchant adapter and an untyped List, so a click calls the adapter's static
 * showPhoneNumberDialog with both and the clicked view. The list is held by reference, so later
 * changes to it are seen at click time.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import java.util.List;

final class ProductShopMerchantListClickListener implements View.OnClickListener {

    private final ProductShopMerchantEntityAdapter adapter;

    private final List list;

    private ProductShopMerchantListClickListener(ProductShopMerchantEntityAdapter adapter, List list) {
        this.adapter = adapter;
        this.list = list;
    }

    public static View.OnClickListener create(ProductShopMerchantEntityAdapter adapter, List list) {
        return new ProductShopMerchantListClickListener(adapter, list);
    }

    @Override
    public void onClick(View v) {
        ProductShopMerchantEntityAdapter.showPhoneNumberDialog(adapter, list, v);
    }
}
