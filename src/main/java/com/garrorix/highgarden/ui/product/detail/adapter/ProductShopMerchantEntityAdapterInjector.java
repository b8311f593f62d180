/*
 * Fills the six @Inject fields of a ProductShopMerchantEntityAdapter from the providers it was
 * built with. create and the constructor only store the providers. No provider is queried until
 * injectMembers, which calls get() on every provider each time an adapter is injected.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;

import javax.inject.Provider;

public final class ProductShopMerchantEntityAdapterInjector implements MembersInjector<ProductShopMerchantEntityAdapter> {
    private final Provider<ProductDetailActivity> activityProvider;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<IconBuilder> iconBuilderProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<ProductDetailCallback> productDetailCallbackProvider;
    private final Provider<Toaster> toasterProvider;

    public ProductShopMerchantEntityAdapterInjector(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<IconBuilder> iconBuilderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ProductDetailCallback> productDetailCallbackProvider, Provider<Toaster> toasterProvider) {
        // These asserts take effect only when assertions are enabled. With them off, a null
        // provider is stored as is and surfaces as a NullPointerException when injectMembers calls
        // get() on it.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert productDetailCallbackProvider != null;
        this.productDetailCallbackProvider = productDetailCallbackProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
    }

    public static MembersInjector<ProductShopMerchantEntityAdapter> create(Provider<ProductDetailActivity> activityProvider, Provider<LayoutInflater> inflaterProvider, Provider<IconBuilder> iconBuilderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<ProductDetailCallback> productDetailCallbackProvider, Provider<Toaster> toasterProvider) {
        return new ProductShopMerchantEntityAdapterInjector(activityProvider, inflaterProvider, iconBuilderProvider, enjoyLinkProvider, productDetailCallbackProvider, toasterProvider);
    }

    @Override public void injectMembers(ProductShopMerchantEntityAdapter instance) {
        // A null target is rejected up front, with a message, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs on every injection, so two adapters receive the same or different
        // instances depending on what each provider returns.
        instance.activity = activityProvider.get();
        instance.inflater = inflaterProvider.get();
        instance.imageLoader = iconBuilderProvider.get();
        instance.enjoyLinkIntentFactory = enjoyLinkProvider.get();
        instance.actionHandler = productDetailCallbackProvider.get();
        instance.toaster = toasterProvider.get();
    }
}
