/*
 * Callbacks a password-change presenter drives: loading state, a typed result or an ApiError,
 * beside MessageView's.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.ui.mvp.MessageView;

interface ChangePasswordView<T> extends MessageView {

    void showError(ApiError error);

    void showResult(T data);

    void showLoading();

    void hideLoading();

}
