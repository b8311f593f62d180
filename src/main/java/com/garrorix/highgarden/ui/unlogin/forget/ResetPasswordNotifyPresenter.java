/*
 * Calls OAuthService.resetPasswordNotify with phone number, verification code and token via
 * BasePresenter.execute. It then passes an ApiResult to the view's showResetPasswordResult, or an
 * ApiError to showError.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class ResetPasswordNotifyPresenter extends BasePresenter<ResetPasswordNotifyView, ApiResult> {

    /**
     * This is null after the constructor, and ResetPasswordNotifyPresenter_MembersInjector sets
     * it. requestResetNotify therefore needs an instance that has already been injected.
     */
    OAuthService authService;

    ResetPasswordNotifyPresenter(ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }

    /**
     * 请求忘记密码
     */
    public void requestResetNotify(String phoneNumber, String verifyCode, String token) {
        execute(authService.resetPasswordNotify(phoneNumber, verifyCode, token));
    }

    @Override
    public void onResult(ApiResult result) {
        getView().showResetPasswordResult(result);
    }

    /**
     * Unlike ResetPasswordPresenter, this presenter passes the ApiError itself to the view. The
     * true returned goes back to BasePresenter's error handling.
     */
    @Override
    protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
        getView().showError(apiError);
        return true;
    }
}
