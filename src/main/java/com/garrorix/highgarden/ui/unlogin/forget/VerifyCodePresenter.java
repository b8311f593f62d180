/*
 * Checks a verification code by calling OAuthService.verifyCode with phone, code and token through
 * BasePresenter.execute. A VerifyCodeResult goes to showVerifyCodeResult on the
 * VerifyCodeResultView; any failure goes to showVerifyCodeFailed.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.VerifyCodeResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeResultView, VerifyCodeResult> {

    /**
     * This is null after the constructor and set by VerifyCodePresenter_MembersInjector.
     * verifyCode needs that injection to have happened first.
     */
    OAuthService authService;

    VerifyCodePresenter(ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }


    /**
     * 请求忘记密码的API
     */
    public void verifyCode(String phone, String verifyCode, String token) {
        execute(authService.verifyCode(phone, verifyCode, token));
    }

    /**
     * Network and API failures both end in showVerifyCodeFailed with no argument. The view
     * therefore cannot tell the two apart or see the cause.
     */
    @Override
    protected void onNetworkError(IOException e) {
        getView().showVerifyCodeFailed();
    }

    @Override
    public void onResult(VerifyCodeResult verifyCodeResult) {
        getView().showVerifyCodeResult(verifyCodeResult);
    }

    @Override
    protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
        getView().showVerifyCodeFailed();
        // The true is handed back to BasePresenter's error handling.
        return true;
    }
}
