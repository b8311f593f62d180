/*
 * Requests a Totp code through OAuthService and reports progress, the result and failures to a
 * TotpView through the BasePresenter callbacks.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.TotpCodeResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.io.IOException;

class TotpPresenter extends BasePresenter<TotpView<TotpCodeResult>, TotpCodeResult> {

  private final OAuthService oAuthService;

  protected TotpPresenter(ErrorContext errorContext, OAuthService oAuthService, Context context) {
    super(errorContext, context);
    this.oAuthService = oAuthService;
  }

  /**
   * 请求获得验证码
   */
  void requestTotpCode(String mobile, String authCode) {
    // The loading indicator is shown before the request starts; onResult and onError each hide it
    // again.
    getView().showLoading();
    execute(oAuthService.sendTotpCode("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", mobile, authCode, "1"));
  }


  @Override
  public void onResult(TotpCodeResult data) {
    getView().hideLoading();
    getView().showResult(data);

  }

  @Override
  protected void onError(Throwable throwable) {
    super.onError(throwable);
    getView().hideLoading();
  }

  @Override
  protected void onNetworkError(IOException exception) {
    // Runs the base network handling first, then shows the view's network-error message.
    super.onNetworkError(exception);
    getView().showNetworkError();
  }

  /**
   * Every API error is shown on the view and reported as handled by returning true; the
   * errorContext argument is not consulted.
   */
  @Override
  protected boolean onApiError(ErrorContext errorContext, ApiError apiError) {
    getView().showError(apiError);
    return true;
  }
}
