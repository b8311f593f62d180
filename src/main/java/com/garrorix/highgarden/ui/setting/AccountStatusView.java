/*
 * Contract that AccountStatusPresenter drives: loading toggles plus delivery of a T-typed status.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface AccountStatusView<T> extends MessageView {

    void showLoading();
    void hideLoading();
    void showAccountStatus(T data);

}
