/*
 * Fetches a shop's detail page through ShopService and passes the outcome to the attached
 * ShopDetailView. A ShopDetail goes to showDetail. A throwable goes to showError, but only after
 * the base class has run its own error handling. Both callbacks call getView() directly, so they
 * expect a view to be attached.
 */
package com.garrorix.highgarden.ui.shop;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.data.api.service.ShopService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class ShopDetailPresenter extends BasePresenter<ShopDetailView, ShopDetail> {
    private final ShopService shopService;

    public ShopDetailPresenter(ErrorHandler.ErrorContext errorContext, ShopService shopService, Context context) {
        super(errorContext, context);
        this.shopService = shopService;
    }

    public void loadShopDetail(long shopId, Integer regionId, int offset, int limit) {
        execute(shopService.getShopDetail(shopId, regionId, offset, limit));
    }

    @Override
    protected void onError(Throwable t) {
        super.onError(t);
        getView().showError(t);
    }

    @Override
    public void onResult(ShopDetail result) {
        getView().showDetail(result);
    }
}
