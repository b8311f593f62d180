/*
 * Sends a new nickname through OAuthService.updateBaseInfo with the gender and call-name arguments
 * set to null. Loading is shown first and hidden on both success and failure. On success the
 * updated user goes to showResult.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * Nickname presenter; its view is SettingView typed on GarrorixUser.
 */
class NickNamePresenter extends BasePresenter<SettingView<GarrorixUser>, GarrorixUser> {

    private final OAuthService oAuthService;

    protected NickNamePresenter(ErrorHandler.ErrorContext context, OAuthService oAuthService, Context appContext) {
        super(context, appContext);
        this.oAuthService = oAuthService;
    }

    void updateNickName(String nickName) {
        getView().showLoading();
        execute(oAuthService.updateBaseInfo(null, null, nickName));
    }

    @Override
    public void onResult(GarrorixUser data) {
        getView().hideLoading();
        getView().showResult(data);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().hideLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext source, ApiError apiError) {
        // The ApiError itself reaches the view and the method returns false, unlike the call-name
        // and profile-picture presenters, which return true; it also skips the base onApiError.
        getView().showError(apiError);
        return false;
    }
}
