/*
 * Sends an open-platform authorization request to UserService through BasePresenter.execute and
 * routes the outcome to an SnsBindView. Any response, including one whose success() is false, goes
 * to onBindSuccess. An IOException goes to onBindFailed, and an API error goes to onBindError.
 */
package com.garrorix.highgarden.core.sns;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

public class SnsBindPresenter extends BasePresenter<SnsBindView, ApiResult> {

    UserService userService;

    SnsBindPresenter(ErrorHandler.ErrorContext context, Context appContext) {
        super(context, appContext);
    }

    public void authorize(String openId, String accessToken, String bindType, String bindToken) {
        execute(userService.authorize(openId, accessToken, bindType, bindToken));
    }

    @Override
    public void onResult(ApiResult result) {
        getView().onBindSuccess(result);
    }

    @Override
    protected void onNetworkError(IOException e) {
        getView().onBindFailed();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext context, ApiError error) {
        getView().onBindError(error);
        // Every API error is passed to the view and reported back as handled.
        return true;
    }

}
