/*
 * Click listener for one recommended product view. It keeps the adapter, the adapter position at
 * bind time and the product, and on a tap forwards them with the clicked view to
 * ProductShopRecommendEntityAdapter.onRecommendProductClicked.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.product.SimpleProduct;

final class RecommendProductClickListener implements View.OnClickListener {
    private final ProductShopRecommendEntityAdapter adapter;
    private final int position;
    private final SimpleProduct product;

    private RecommendProductClickListener(ProductShopRecommendEntityAdapter adapter, int position, SimpleProduct product) {
        this.adapter = adapter;
        // The position is fixed when the listener is created, so it reflects the list as of the
        // view's last bind.
        this.position = position;
        this.product = product;
    }

    public static View.OnClickListener create(ProductShopRecommendEntityAdapter adapter, int position, SimpleProduct product) {
        return new RecommendProductClickListener(adapter, position, product);
    }

    @Override public void onClick(View v) {
        ProductShopRecommendEntityAdapter.onRecommendProductClicked(adapter, position, product, v);
    }
}
