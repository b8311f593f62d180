/*
 * Screen contract for a presenter: show a typed result, toggle a loading indicator, or display an
 * API error.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.ui.mvp.MessageView;

public interface UnloginView<T> extends MessageView {

  void showResult(T result);

  void showLoading();

  void hideLoading();

  void showError(ApiError apiError);
}
