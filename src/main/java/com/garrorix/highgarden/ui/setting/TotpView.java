/*
 * Callbacks for a Totp code request: loading on and off, then the typed result, a network failure
 * or an API error.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.ui.mvp.MessageView;

interface TotpView<T> extends MessageView {

  void showResult(T result);

  void showLoading();

  void hideLoading();

  void showNetworkError();

  void showError(ApiError apiError);
}
