/*
 * View contract for showing a pass of model type M, or a network error.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RegisterPassView<M> extends MessageView {
  void showPass(M pass);

  void showNetworkError();
}
