/*
 * Submits a new email address through OAuthService.changeEmail and reports to an EmailView.
 * Loading is shown first, and on success the ApiResult is passed to showResult. On failure,
 * showError is called after the base class handles it. Unlike the other presenters here, no hide
 * step runs, and EmailView offers none.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class EmailPresenter extends BasePresenter<EmailView<ApiResult>, ApiResult> {

    private final OAuthService oAuthService;

    protected EmailPresenter(ErrorHandler.ErrorContext context, OAuthService oAuthService, Context appContext) {
        super(context, appContext);
        this.oAuthService = oAuthService;
    }

    void changeEmail(String email) {
        getView().showLoading();
        execute(oAuthService.changeEmail(email));
    }

    @Override
    public void onResult(ApiResult data) {
        getView().showResult(data);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().showError();
    }

}
