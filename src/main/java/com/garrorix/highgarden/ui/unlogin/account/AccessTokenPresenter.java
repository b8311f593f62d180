/*
 * Requests an OAuth access token from a credential map and reports the outcome to an
 * AccountLoginView. OAuthService turns the map into an observable, and BasePresenter.execute runs
 * it. A result goes to onAccessTokenResult, an IOException to onAccessTokenNetworkError, and an
 * API error to onLoginError.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;
import java.util.Map;

import rx.Observable;

public class AccessTokenPresenter extends BasePresenter<AccountLoginView, AccessTokenResult> {

    /**
     * Package-private and never set in this class, so it must be assigned before fetchAccessToken
     * is called.
     */
    OAuthService oAuthService;

    AccessTokenPresenter(ErrorHandler.ErrorContext errorContext, Context context) {
        super(errorContext, context);
    }


    public void fetchAccessToken(Map<String, String> user) {
        Observable<AccessTokenResult> observable = oAuthService.accessTokenRx(user);
        execute(observable);
    }

    @Override
    public void onResult(AccessTokenResult result) {
        getView().onAccessTokenResult(result);
    }

    /**
     * IO failures go to onAccessTokenNetworkError.
     */
    @Override
    protected void onNetworkError(IOException e) {
        getView().onAccessTokenNetworkError();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        getView().onLoginError(apiError);
        // Returns true for every ApiError, after forwarding it to the view.
        return true;
    }
}
