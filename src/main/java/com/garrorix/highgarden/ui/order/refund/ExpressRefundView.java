/*
 * View contract for the express refund form, driven by ExpressRefundPresenter; T is the loaded
 * form data.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * 快递退款 view
 */
interface ExpressRefundView<T> extends MessageView {

    void showResult(T result);

    // 提交订单进度条(带有文字提示)
    void showLoading(String message);

    void hideLoading();

    void showSuccess();

    void showError();
}
