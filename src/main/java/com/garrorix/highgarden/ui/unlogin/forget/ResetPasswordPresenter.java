/*
 * Sends phone number, verification code, token and new password to OAuthService.resetPassword
 * through BasePresenter.execute, and reports to a ResetPasswordResultView. Success passes the
 * ApiResult on unchanged. Network and API failures become fixed text through the inherited
 * showMessage.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordResultView, ApiResult> {

    /**
     * This is null until ResetPasswordPresenter_MembersInjector runs, so requestResetPassword on
     * an uninjected instance throws a NullPointerException.
     */
    OAuthService authService;

    ResetPasswordPresenter(ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }


    /**
     * 请求忘记密码的API
     */
    public void requestResetPassword(String phoneNumber, String verifyCode, String token, String password) {
        execute(authService.resetPassword(phoneNumber, verifyCode, token, password));
    }

    @Override
    public void onResult(ApiResult verifyCodeResult) {
        getView().showResetPasswordResult(verifyCodeResult);
    }

    @Override
    protected void onNetworkError(IOException e) {
        // Every IOException shows the same network message, and the exception itself is dropped.
        getView().showMessage("网络不给力，请稍后再试");
    }

    @Override
    protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
        // The ApiError is not shown, so every API failure reads the same fixed text. The true
        // returned goes back to BasePresenter's error handling.
        getView().showMessage("重置失败");
        return true;
    }
}
