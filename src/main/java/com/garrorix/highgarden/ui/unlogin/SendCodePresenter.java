/*
 * Asks OAuthService.sendTotpCode for an SMS one-time code and passes every outcome to
 * SendCodeView. Both send methods go through the inherited execute. A result goes to
 * onSendCodeResult, a network error to onLoginFailed, and an API error to onSendCodeError, where
 * it is always reported as handled.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

import javax.inject.Inject;

public class SendCodePresenter extends BasePresenter<SendCodeView, ApiResult> {

    @Inject
    OAuthService oAuthService;

    SendCodePresenter(ErrorHandler.ErrorContext errorContext,
                      OAuthService oAuthService, Context context) {
        super(errorContext, context);
        // SendCodePresenter_MembersInjector assigns this field again after construction, so the
        // value it supplies is the one that stays.
        this.oAuthService = oAuthService;
    }

    public void sendCode(String phoneNumber, boolean isRegister) {
        // isRegister true sends 0 as the last argument and false sends 1. The captcha argument is
        // always null on this path.
        execute(oAuthService.sendTotpCode(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                phoneNumber,
                null, isRegister ? 0 : 1));
    }

    /**
     * Lets the caller choose every request argument, including a captcha and the last integer
     * flag.
     */
    public void sendCodeWithParams(String kid, String secret, String mobile, String captcha, int isMust) {
        execute(oAuthService.sendTotpCode(kid, secret, mobile, captcha, isMust));
    }

    @Override
    public void onResult(ApiResult loginResult) {
        getView().onSendCodeResult(loginResult);
    }

    @Override
    protected void onNetworkError(IOException e) {
        // The base onNetworkError is not called here, unlike in AccessTokenPresenter. The view
        // gets onLoginFailed only.
        getView().onLoginFailed();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        getView().onSendCodeError(apiError);
        // Returning true marks every API error as handled once the view has been given it.
        return true;
    }
}
