/*
 * Receives from BindPhonePresenter either the bind-phone status result or a failure signal.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface BindPhoneView extends MessageView {

  void onBindPhoneStatus(ApiResult result);

  void onBindPhoneError();
}
