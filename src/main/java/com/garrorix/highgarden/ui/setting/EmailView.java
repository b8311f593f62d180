/*
 * Contract that EmailPresenter drives: show loading, show an error, and deliver a T-typed result.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface EmailView<T> extends MessageView {

    void showLoading();
    void showError();
    void showResult(T data);

}
