/*
 * Sends a mobile number and verification code to OAuthService.wxUserBindPhone through
 * BasePresenter.execute and forwards the outcome to the attached UserBindPhoneView. The token
 * result goes to onBindSuccess, API errors go to showError, and network failures get the base
 * handling plus hideLoading. oauthService must be injected before bindPhone is called.
 */
package com.garrorix.highgarden.ui.bind;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

public class WxBindPhonePresenter extends BasePresenter<UserBindPhoneView, AccessTokenResult> {

  OAuthService oauthService;

  WxBindPhonePresenter(ErrorContext errorContext, Context context) {
    super(errorContext, context);
  }

  public void bindPhone(String mobile, String code) {
    execute(oauthService.wxUserBindPhone(mobile, code));
  }

  @Override
  public void onResult(AccessTokenResult accessTokenResult) {
    getView().onBindSuccess(accessTokenResult);
  }

  @Override
  protected void onNetworkError(IOException exception) {
    // Base handling runs first, then the view's loading state is cleared.
    super.onNetworkError(exception);
    getView().hideLoading();
  }

  @Override
  protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
    getView().showError(apiError);
    return true;
  }
}
