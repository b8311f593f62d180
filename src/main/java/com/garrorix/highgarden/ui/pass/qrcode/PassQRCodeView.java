/*
 * Callbacks for showing a message with one code, or a load or network error.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface PassQRCodeView<T, R> extends MessageView {
  void showQRCode(T qrCodeMsg, R qrCode);

  void showLoadError();

  void showNetworkError();
}
