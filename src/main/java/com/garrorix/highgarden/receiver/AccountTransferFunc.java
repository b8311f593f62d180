/*
 * Rx function that turns a device id into the cart service's transfer result as a Single, reading
 * cartService from the receiver at call time.
 */
package com.garrorix.highgarden.receiver;

final class AccountTransferFunc implements rx.functions.Func1 {

    private final AccountChangedReceiver receiver;

    private AccountTransferFunc(AccountChangedReceiver receiver) {
        this.receiver = receiver;
    }

    public static rx.functions.Func1 create(AccountChangedReceiver receiver) {
        return new AccountTransferFunc(receiver);
    }

    /**
     * The input must be a String device id, otherwise the cast throws ClassCastException.
     */
    @Override public Object call(Object o) {
        return receiver.cartService.transfer((String) o).toSingle();
    }
}
