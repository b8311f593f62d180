/*
 * View contract for RefundPresenter: show a result of type M, or an error state.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.highgarden.ui.mvp.MessageView;

public interface RefundView<M> extends MessageView {

    void showResult(M result);

    void showError();

}
