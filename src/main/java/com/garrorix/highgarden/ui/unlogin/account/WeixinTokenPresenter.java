/*
 * Requests a Weixin access token through WeixinService and reports the WeixinTokenResult, or a
 * failure, to a WeixinTokenView. The service is field-injected by WeixinTokenPresenterInjector, so
 * requestToken depends on that injection having run.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class WeixinTokenPresenter extends BasePresenter<WeixinTokenView, WeixinTokenResult> {

  WeixinService weixinService;

  WeixinTokenPresenter(ErrorHandler.ErrorContext requestContext, Context context) {
    super(requestContext, context);
  }

  public void requestToken(String appId, String secret, String code, String grant_type) {
    execute(weixinService.getToken(appId, secret, code, grant_type));
  }

  @Override
  public void onResult(WeixinTokenResult result) {
    getView().onTokenResult(result);
  }

  @Override
  protected void onError(Throwable error) {
    // The base error handling runs before the view hears onTokenError.
    super.onError(error);
    getView().onTokenError();
  }
}
