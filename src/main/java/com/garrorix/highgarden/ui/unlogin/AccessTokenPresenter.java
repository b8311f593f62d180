/*
 * Exchanges a map of login parameters for an access token through OAuthService and reacts to the
 * outcome. login passes the request to the inherited execute, and onResult, onNetworkError and
 * onApiError override the base callbacks that receive its outcome. A non-null result is saved in
 * UserSession as a UserCredential before the view is told. Success and API failures are both
 * reported as LOGIN_STATUS analytics events through trackLoginStatus.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

public class AccessTokenPresenter extends BasePresenter<AccessTokenView, AccessTokenResult> {
    @Inject
    OAuthService oAuthService;

    @Inject
    SessionTracker analyticsTracker;

    @Inject
    UserSession userSession;

    AccessTokenPresenter(ErrorHandler.ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }

    public void login(Map<String, String> paramsMap) {
        execute(oAuthService.accessTokenRx(paramsMap));
    }

    @Override
    public void onResult(AccessTokenResult result) {
        // A null result is dropped silently: no credential is stored, the view gets no callback
        // and no analytics event is sent.
        if (result != null) {
            // The credential is saved before the view callback, so code the view runs from
            // onAccessTokenResult already sees the new user state.
            userSession.setUserState(new UserCredential(result.getUserId(), result.getAccessToken()));
            getView().onAccessTokenResult(result);
            // send event
            analyticsTracker.newEvent("REGISTER_SUCCESS")
                    .addProperty(PropertyFactory.builderFor("type").ofString("message"))
                    .send();

            trackLoginStatus("success", "message", "");
        }
    }

    @Override
    protected void onNetworkError(IOException e) {
        // The base handling runs first, then the view is told that login failed.
        super.onNetworkError(e);
        getView().onLoginFailed();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // Progress is hidden for every API error, whether or not it is handled below. Each error
        // is tracked with its code, so a code of 1002 yields the fail_reason "errorCode: 1002".
        getView().hideProgress();
        long errorCode = apiError.getErrorCode();
        trackLoginStatus("fail", "message", "errorCode: " + errorCode);
        // Only PARAM_ERROR is handled here, by showing the wrong-SMS-code message and returning
        // true.
        if (errorCode == ErrorCode.PARAM_ERROR.getCode()) {
            getView().showMessage("手机验证码错误");
            return true;
        }
        // Returning false leaves every other API error unhandled by this presenter.
        return false;
    }

    /**
     * fail_reason is added only when loginStatus is exactly "fail". The success call passes "" for
     * it, and that value is never sent.
     */
    private void trackLoginStatus(String loginStatus, String from, String failReason) {
        EventBuilder eventBuilder = analyticsTracker.newEvent("LOGIN_STATUS")
                .putString("login_status", loginStatus)
                .putString("from", from);
        if (loginStatus.equals("fail")) {
            eventBuilder.putString("fail_reason", failReason);
        }
        eventBuilder.send();
    }
}
