/*
 * Screen contract for loading, for showing an order info model of type M or an error, and for
 * MessageView messages.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * M is the model shown. PaymentPresenter always calls dismissLoading before showOrderInfo or
 * showError.
 */
interface PaymentInfoView<M> extends MessageView {

  void showLoading();

  void showOrderInfo(M orderInfo);

  void dismissLoading();

  void showError();

}
