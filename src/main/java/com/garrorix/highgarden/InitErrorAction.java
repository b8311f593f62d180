/*
 * Singleton Rx error callback: call ignores its argument and defers to RxUtils.handleError(). It
 * is used for the analytics-listener subscription.
 */
package com.garrorix.highgarden;

import com.garrorix.android.network.rx.RxUtils;

import rx.functions.Action1;

final class InitErrorAction implements Action1 {

    private final static InitErrorAction INSTANCE = new InitErrorAction();

    private InitErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        RxUtils.handleError();
    }
}
