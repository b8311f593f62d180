/*
 * Cart screen view contract: show the empty state, render a CalcResponse, and toggle checkout
 * availability.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.ui.mvp.MessageView;

/**
 * mvp的其中一个的view，
 */
public interface CartView extends MessageView {

    void showEmpty();

    void renderCart(CalcResponse response);

    void setCartEnabled(boolean setCheckOutBtnEnable);

}
