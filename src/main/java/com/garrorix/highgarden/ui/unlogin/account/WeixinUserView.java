/*
 * Receives from WeixinUserPresenter either the user together with the token result used to load
 * it, or onWeixinLoginError on failure.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface WeixinUserView extends MessageView {

  void onWeixinLogin(WeixinTokenResult weixinTokenResult, WeixinUser user);

  void onWeixinLoginError();

}
