/*
 * Sends phone number, verification code, token and new password to OAuthService.resetPasswordToken
 * through BasePresenter.execute. The outcome is routed to a ForgetPasswordTokenView: a result goes
 * to showTokenResult and an API error goes to showError.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.ForgetPasswordTokenResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class ForgetPasswordTokenPresenter extends BasePresenter<ForgetPasswordTokenView, ForgetPasswordTokenResult> {

    /**
     * The constructor leaves this null, and ForgetPasswordTokenPresenter_MembersInjector sets it.
     * Calling requestResetToken before that injection throws a NullPointerException.
     */
    OAuthService authService;

    ForgetPasswordTokenPresenter(ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }


    /**
     * 请求忘记密码的API
     */
    public void requestResetToken(String phoneNumber, String verifyCode, String token, String password) {
        execute(authService.resetPasswordToken(phoneNumber, verifyCode, token, password));
    }

    @Override
    public void onResult(ForgetPasswordTokenResult forgetPasswordTokenResult) {
        getView().showTokenResult(forgetPasswordTokenResult);
    }

    /**
     * Network failures are not overridden here and stay with BasePresenter. The true returned is
     * handed back to BasePresenter's error handling.
     */
    @Override
    protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
        getView().showError(apiError);
        return true;
    }
}
