package com.garrorix.highgarden;

import com.garrorix.android.network.rx.RxUtils;

import g.c.b_2;

/**
 * A single stateless instance. It ignores the received value and only delegates to
 * RxUtils.handleError.
 */
final class StartupErrorAction implements b_2 {

    private final static StartupErrorAction INSTANCE = new StartupErrorAction();

    private StartupErrorAction() {
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        RxUtils.handleError();
    }
}
