/*
 * Requests the phone-binding status through OAuthService and relays the outcome to a
 * BindPhoneView. The service arrives through the constructor. The ApiResult reaches the view
 * through onResult, and a failure through onError.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class BindPhonePresenter extends BasePresenter<BindPhoneView, ApiResult> {

    private final OAuthService oAuthService;

    BindPhonePresenter(ErrorHandler.ErrorContext requestContext, OAuthService oAuthService,
            Context context) {
        super(requestContext, context);
        this.oAuthService = oAuthService;
    }

    public void unsubscribe() {
        execute(oAuthService.bindPhoneStatus());
    }

    @Override
    public void onResult(ApiResult result) {
        getView().onBindPhoneStatus(result);
    }

    @Override
    protected void onError(Throwable error) {
        // The base error handling runs first, so the view is told of the failure only after it.
        super.onError(error);
        getView().onBindPhoneError();
    }
}
