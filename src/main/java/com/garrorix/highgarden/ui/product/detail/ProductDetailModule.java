/*
 * Supplies the product detail screen's objects for injection, all tied to one held
 * ProductDetailActivity: the activity itself, a presenter built from the services passed in, a
 * ProductActionHandler typed as the callback, and two inflaters bound to the activity. Generated
 * factories such as ProductDetailModule_ProvideActivityFactory call these methods on each get and
 * reject a null return.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.view.LayoutInflater;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.UserService;

public class ProductDetailModule {

    /**
     * Fixed at construction; the activity provider, the callback, the async inflater and the
     * layout inflater all draw on this one instance.
     */
    private final ProductDetailActivity activity;

    public ProductDetailModule(ProductDetailActivity activity) {
        this.activity = activity;
    }

    ProductDetailActivity getActivity() {
        return activity;
    }

    /**
     * Builds a new presenter on every call, passing the seven arguments through in the same order.
     */
    ProductDetailPresenter provideDetailPresenter(ErrorContext errorContext, UserSession userSession, ProductService productService, UserService userService, CacheProvider cacheProvider, Context context, CityManager cityManager) {
        return new ProductDetailPresenter(errorContext, userSession, productService, userService, cacheProvider, context, cityManager);
    }


    /**
     * Returns a ProductActionHandler bound to the held activity,
     * typed as ProductDetailCallback.
     */
    ProductDetailCallback provideProductDetailCallback(SessionTracker analytics, EnjoyLinkRouter enjoyLinkRouter, Toaster toaster, com.squareup.otto.Bus bus, UserSession userSession, ShareManager shareManager, ConfigStore configStore) {
        return new ProductActionHandler(activity, analytics, enjoyLinkRouter, toaster, bus, userSession, shareManager, configStore);
    }

    /**
     * Creates a new AsyncLayoutInflater on each call, with the activity as its Context.
     */
    android.support.v4.view.AsyncLayoutInflater provideAsyncLayoutInflater() {
        return new android.support.v4.view.AsyncLayoutInflater(activity);
    }

    /**
     * Returns the activity's own inflater, so views inflate with the activity as their Context
     * rather than the application.
     */
    LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }
}
