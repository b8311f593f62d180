/*
 * View contract for the order list: show loaded data of type M or an error state, on top of
 * MessageView's messaging.
 */
package com.garrorix.highgarden.ui.order.list;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface OrderListView<M> extends MessageView {
  void showData(M order);

  void showErrorView();
}
