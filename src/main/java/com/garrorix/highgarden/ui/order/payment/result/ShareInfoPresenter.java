/*
 * Fetches share info for an order through CouponService, passing the device location when it is
 * valid. It hands the request to BasePresenter.execute, whose callbacks then reach this class:
 * success shows the result, while general and network errors run the base handling. Every
 * completion path hides the loading indicator on the view.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.content.Context;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ShareInfoWithOrder;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

class ShareInfoPresenter extends BasePresenter<ShareInfoContract.View, ShareInfoWithOrder> {

    private final CouponService couponService;
    private final LocationSource locationProvider;

    protected ShareInfoPresenter(ErrorHandler.ErrorContext errorContext, CouponService couponService, LocationSource locationProvider, Context context) {
        super(errorContext, context);
        this.couponService = couponService;
        this.locationProvider = locationProvider;
    }

    /**
     * Reads the location once and passes both coordinates only when it is valid. For an invalid or
     * missing location both latitude and longitude go as null, so the service never gets one
     * coordinate without the other.
     */
    public void loadShareInfo(long orderId) {
        CityLocation location = locationProvider.getLocation();
        execute(couponService.getShareInfoWithOrder(
                orderId,
                LocationValidator.isValid(location) ? location.getLatitude() : null,
                LocationValidator.isValid(location) ? location.getLongitude() : null
        ));
    }

    /**
     * Runs the base error handling first, then clears the loading state.
     */
    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        getView().hideLoading();
    }

    @Override
    public void onResult(ShareInfoWithOrder shareInfoWithOrder) {
        getView().hideLoading();
        getView().showShareInfo(shareInfoWithOrder);
    }

    /**
     * Network failures get the same treatment: base handling, then hide loading.
     */
    @Override
    protected void onNetworkError(IOException e) {
        super.onNetworkError(e);
        getView().hideLoading();
    }
}
