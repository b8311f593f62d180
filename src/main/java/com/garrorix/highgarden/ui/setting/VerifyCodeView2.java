package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * View contract for the verification code request: result and loading state.
 */
interface VerifyCodeView2<T> extends  MessageView {

    void showResult(T volumeInfo);

    void showLoading();

    void hideLoading();
}
