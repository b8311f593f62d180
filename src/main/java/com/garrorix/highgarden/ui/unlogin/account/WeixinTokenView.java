/*
 * Receives the Weixin token result from WeixinTokenPresenter, or onTokenError when its request
 * fails.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface WeixinTokenView extends MessageView {

  void onTokenResult(WeixinTokenResult result);

  void onTokenError();

}
