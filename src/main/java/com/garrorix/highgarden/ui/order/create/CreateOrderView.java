/*
 * Screen contract: it shows loaded data of type T and hides the loading indicator.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface CreateOrderView<T> extends MessageView {

  void showData(T t);

  void hideLoading();
}
