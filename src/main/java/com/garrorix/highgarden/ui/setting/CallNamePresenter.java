/*
 * Sends a gender and call name to OAuthService.updateBaseInfo with the third argument null, and
 * reports progress to a CallNameView. Loading is shown before the request and hidden on success
 * together with the returned user. It is also hidden after the base class handles any error. API
 * errors get the view's generic showError, and the method returns true without calling the base
 * onApiError.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class CallNamePresenter extends BasePresenter<CallNameView<GarrorixUser>, GarrorixUser> {

    private final OAuthService oAuthService;

    protected CallNamePresenter(ErrorHandler.ErrorContext context, OAuthService oAuthService, Context appContext) {
        super(context, appContext);
        this.oAuthService = oAuthService;
    }

    void updateCallName(String gender, String callName) {
        getView().showLoading();
        execute(oAuthService.updateBaseInfo(gender, callName, null));
    }

    @Override
    public void onResult(GarrorixUser data) {
        getView().hideLoading();
        getView().showUser(data);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().hideLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext source, ApiError apiError) {
        getView().showError();
        return true;
    }

}
