/*
 * Callbacks for SignUpPresenter: onConfirmResult comes from onResult, onConfirmError from
 * onApiError, and onNetworkError from a request that failed with an IOException.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface OpenPlatformConfirmView extends MessageView {

  void onConfirmResult(OpenPlatFormConfirmResult result);
  void onConfirmError(ApiError error);
  void onNetworkError();
}
