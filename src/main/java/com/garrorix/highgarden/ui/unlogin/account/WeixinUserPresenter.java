/*
 * Fetches a Weixin user for an access token and open id. It then passes both the user and the
 * token result that was used to load it to a WeixinUserView.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class WeixinUserPresenter extends BasePresenter<WeixinUserView, WeixinUser> {

  WeixinService weixinService;
  /**
   * Set only by loadUser and read in onResult. After a direct requestUser call it still holds the
   * last value from loadUser, or null if loadUser was never called.
   */
  private WeixinTokenResult tokenResult;

  WeixinUserPresenter(ErrorHandler.ErrorContext requestContext, Context context) {
    super(requestContext, context);
  }

  /**
   * The token is stored before the request so that onResult can pair it with the user. A null
   * tokenResult throws at getAccessToken.
   */
  public void loadUser(WeixinTokenResult tokenResult) {
    this.tokenResult = tokenResult;
    requestUser(tokenResult.getAccessToken(), tokenResult.getOpenid());
  }

  public void requestUser(String accessToken, String openId) {
    execute(weixinService.getUser(accessToken, openId));
  }


  @Override
  public void onResult(WeixinUser result) {
    getView().onWeixinLogin(tokenResult, result);
  }

  @Override
  protected void onError(Throwable error) {
    super.onError(error);
    getView().onWeixinLoginError();
  }
}
