/*
 * Contract for a bind-style screen: its presenter reports a typed result, an ApiError, and loading
 * start and end, while plain messages come through MessageView.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View contract for a bind screen: result, API error and loading state.
 */
interface BindResultView<T> extends MessageView {

  void showResult(T resultDataWrapper);

  void showError(ApiError apiError);

  void showLoading();

  void hideLoading();
}
