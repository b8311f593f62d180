/*
 * Drives a password change: it shows the view's loading state, hands the OAuthService call with
 * the old and new passwords to the inherited execute, and passes the ApiResult or ApiError to the
 * ChangePasswordView.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class ChangePasswordPresenter extends BasePresenter<ChangePasswordView<ApiResult>, ApiResult> {

    private final OAuthService oAuthService;

    protected ChangePasswordPresenter(ErrorHandler.ErrorContext errorContext, OAuthService oAuthService, Context context) {
        super(errorContext, context);
        this.oAuthService = oAuthService;
    }

    void changePassword(String oldPwd, String newPwd) {
        getView().showLoading();
        execute(oAuthService.changePassword(oldPwd, newPwd));
    }

    @Override
    public void onResult(ApiResult data) {
        // Loading is hidden before the result is shown, so the view leaves its busy state on
        // success.
        getView().hideLoading();
        getView().showResult(data);
    }

    @Override
    protected void onError(Throwable error) {
        // Base error handling runs first; the loading state is then cleared on failure too.
        super.onError(error);
        getView().hideLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        getView().showError(apiError);
        return true;
    }
}
