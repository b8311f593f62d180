/*
 * Contract that CallNamePresenter drives: loading toggles, a bare error signal and T-typed user
 * delivery.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface CallNameView<T> extends MessageView {

    void showLoading();
    void hideLoading();
    void showError();
    void showUser(T data);

}
