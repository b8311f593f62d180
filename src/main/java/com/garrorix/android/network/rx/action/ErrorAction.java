package com.garrorix.android.network.rx.action;

import rx.functions.Action1;

/**
 * An Action1 whose subclasses handle the value in accept.
 */
public abstract class ErrorAction<T> implements Action1<T> {

    @Override
    public final void call(T value) {
        accept(value);
    }

    public abstract void accept(T value);
}
