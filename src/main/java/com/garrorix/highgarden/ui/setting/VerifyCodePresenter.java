/*
 * Requests a verification code for a mobile number through OAuthService and reports loading and
 * the result to a VerifyCodeRequestView.
 */
package com.garrorix.highgarden.ui.setting;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.model.VerifyCodeResult;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

class VerifyCodePresenter extends BasePresenter<VerifyCodeRequestView<VerifyCodeResult>, VerifyCodeResult> {

  private final OAuthService oAuthService;

  protected VerifyCodePresenter(ErrorContext errorContext, OAuthService oAuthService, Context context) {
    super(errorContext, context);
    this.oAuthService = oAuthService;
  }

  /**
   * 请求获得验证码
   */
  void requestVerifyCode(String mobile) {
    // Loading is shown before the request; onResult and onError each hide it, so either outcome
    // clears it.
    getView().showLoading();
    execute(oAuthService.verifyCode("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", mobile));
  }


  @Override
  public void onResult(VerifyCodeResult verifyCodeResult) {
    getView().hideLoading();
    getView().showResult(verifyCodeResult);

  }

  /**
   * Hides loading only after the base class has handled the error.
   */
  @Override
  protected void onError(Throwable e) {
    super.onError(e);
    getView().hideLoading();
  }

}
