/*
 * Makes call final and forwards it to accept, so subclasses supply only accept.
 */
package com.garrorix.android.network.rx.action;

import rx.functions.Action1;

/**
 * An error action whose body is written as accept(error).
 */
public abstract class ErrorAction<T extends Throwable> implements Action1<T> {

    public abstract void accept(T error);

    @Override
    public final void call(T error) {
        accept(error);
    }
}
