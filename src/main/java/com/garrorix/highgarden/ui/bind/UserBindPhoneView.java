/*
 * Callbacks through which the bind presenter reports an API error, a successful bind with its
 * token, or stops loading.
 */
package com.garrorix.highgarden.ui.bind;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface UserBindPhoneView extends MessageView {

  void showError(ApiError error);

  void onBindSuccess(AccessTokenResult accessTokenResult);

  void hideLoading();
}
