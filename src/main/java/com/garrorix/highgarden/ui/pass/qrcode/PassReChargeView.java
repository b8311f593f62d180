/*
 * Contract for showing a loaded pass of type M or a network failure.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface PassReChargeView<M> extends MessageView {
  void showPass(M pass);

  void showNetworkError();
}
