/*
 * Callbacks that AccessTokenPresenter drives on its view: hide progress, deliver the token result,
 * or report a failed login, plus what MessageView inherits.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface AccessTokenView extends MessageView {

  void hideProgress();

  void onAccessTokenResult(AccessTokenResult result);

  void onLoginFailed();

}
