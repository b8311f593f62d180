/*
 * Fills the inflater and actionHandler fields of a ProductShopRecommendEntityAdapter from two
 * providers, queried again on every injectMembers call. The adapter's context and detailAdapter
 * fields are not injected and stay null until onCreateViewHolder sets them.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;

import javax.inject.Provider;

public final class ProductShopRecommendEntityAdapterInjector implements MembersInjector<ProductShopRecommendEntityAdapter> {
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<ProductDetailCallback> productDetailCallbackProvider;

    public ProductShopRecommendEntityAdapterInjector(Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is kept and fails
        // with a NullPointerException when injectMembers calls get().
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert productDetailCallbackProvider != null;
        this.productDetailCallbackProvider = productDetailCallbackProvider;
    }

    public static MembersInjector<ProductShopRecommendEntityAdapter> create(Provider<LayoutInflater> inflaterProvider, Provider<ProductDetailCallback> productDetailCallbackProvider) {
        return new ProductShopRecommendEntityAdapterInjector(inflaterProvider, productDetailCallbackProvider);
    }

    @Override public void injectMembers(ProductShopRecommendEntityAdapter instance) {
        // Rejects a null target with an explicit message before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.inflater = inflaterProvider.get();
        instance.actionHandler = productDetailCallbackProvider.get();
    }
}
