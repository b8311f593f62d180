/*
 * Contract that turns a CartResponse into an Observable of CalcResponse and can be reset between
 * uses.
 */
package com.garrorix.highgarden.ui.cart;

import com.garrorix.highgarden.data.api.model.cart.CalcResponse;
import com.garrorix.highgarden.data.api.model.cart.CartResponse;

public interface CartCalculator {

    rx.Observable<CalcResponse> calculate(CartResponse cartResponse);

    void reset();
}
