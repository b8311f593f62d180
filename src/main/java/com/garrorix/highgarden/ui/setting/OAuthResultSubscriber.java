/*
 * Presenter that forwards an ApiResult to an OAuthResultView and hides the loading indicator on
 * both the success path and the error path.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class OAuthResultSubscriber extends BasePresenter<OAuthResultView<ApiResult>, ApiResult> {

    private final OAuthService oauthService;

    protected OAuthResultSubscriber(ErrorHandler.ErrorContext errorContext, OAuthService oauthService, Context context) {
        super(errorContext, context);
        this.oauthService = oauthService;
    }

    @Override
    public void onResult(ApiResult result) {
        getView().hideLoading();
        getView().showResult(result);
    }

    @Override
    protected void onError(Throwable e) {
        // The base error handling runs first and loading is hidden afterwards, so the indicator is
        // cleared after a failure just as it is in onResult.
        super.onError(e);
        getView().hideLoading();
    }
}
