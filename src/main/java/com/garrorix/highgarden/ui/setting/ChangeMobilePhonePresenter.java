/*
 * Drives a phone-number change: it shows the view's loading state, hands the OAuthService call for
 * the password, new number and verification code to the inherited execute, and passes the
 * ApiResult or ApiError on to the bound BindResultView.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class ChangeMobilePhonePresenter extends BasePresenter<BindResultView<ApiResult>, ApiResult> {

    private final OAuthService oAuthService;

    protected ChangeMobilePhonePresenter(ErrorHandler.ErrorContext errorContext, OAuthService oAuthService, Context context) {
        super(errorContext, context);
        this.oAuthService = oAuthService;
    }

    void changeMobilePhone(String password, String newPhone, String verifyCode) {
        getView().showLoading();
        execute(oAuthService.changeMobilePhone(password, newPhone, verifyCode));
    }

    @Override
    public void onResult(ApiResult data) {
        getView().showResult(data);
    }

    @Override
    protected void onError(Throwable error) {
        // The base error handling runs first. The loading state is then cleared, so the view does
        // not stay busy after a failure.
        super.onError(error);
        getView().hideLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // API errors are shown through the view's showError. The true return value is what the
        // base class receives for this case.
        getView().showError(apiError);
        return true;
    }
}
