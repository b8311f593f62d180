/*
 * Package-private view contract, generic over the result type that showResult receives, adding
 * loading calls to those of MessageView.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View contract for the verification code request: result and loading state.
 */
interface VerifyCodeRequestView<T> extends  MessageView {

    void showResult(T result);

    void showLoading();

    void hideLoading();
}
