/*
 * View contract for the QR screen: a loading state and display of the model.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface QrCodeView<M> extends MessageView {
    void showLoading();

    void showQrCode(M model);
}
