/*
 * Supplies the shop detail presenter, built from an error context, the shop service and a Context.
 */
package com.garrorix.highgarden.ui.shop;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.ShopService;

public class ShopDetailModule {
    private final ShopDetailActivity activity;

    public ShopDetailModule(ShopDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new presenter on every call; the module itself does no caching.
     */
    public ShopDetailPresenter providePresenter(ErrorHandler.ErrorContext errorContext, ShopService shopService, Context context) {
        return new ShopDetailPresenter(errorContext, shopService, context);
    }
}
