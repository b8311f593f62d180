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

/**
 * Supplies objects for a single product detail screen. Everything tied to the activity comes from
 * the instance passed in here.
 */
public class ProductDetailModule {

    private final ProductDetailActivity activity;

    public ProductDetailModule(ProductDetailActivity activity) {
        this.activity = activity;
    }

    ProductDetailActivity getActivity() {
        return activity;
    }

    /**
     * Builds a new presenter on every call. The arguments are passed in the presenter
     * constructor's own order.
     */
    ProductDetailPresenter provideDetailPresenter(ErrorContext dataSource, UserSession sessionManager, ProductService productService, UserService userService, CacheProvider resource, Context context, CityManager locationManager) {
        return new ProductDetailPresenter(dataSource, sessionManager, productService, userService, resource, context, locationManager);
    }


    /**
     * Despite the method name, this returns a ProductActionHandler bound to the held activity,
     * typed as ProductDetailCallback.
     */
    ProductDetailCallback provideProductInfoPresenter(SessionTracker analytics, EnjoyLinkRouter enjoyLinkRouter, Toaster data, com.squareup.otto.Bus bus, UserSession accountManager, ShareManager service, ConfigStore account) {
        return new ProductActionHandler(activity, analytics, enjoyLinkRouter, data, bus, accountManager, service, account);
    }

    android.support.v4.view.AsyncLayoutInflater provideSupportView() {
        return new android.support.v4.view.AsyncLayoutInflater(activity);
    }

    /**
     * Taken from the held activity, so it is tied to that activity's context.
     */
    LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }
}
