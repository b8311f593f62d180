/*
 * Makes Action0.call final and forwards it to onCall, which subclasses implement.
 */
package com.garrorix.android.toolbox.rx.functions;

import rx.functions.Action0;

/**
 * An Action0 whose work goes in {@link #onCall()}.
 */
public abstract class BaseAction0 implements Action0 {

    @Override
    public final void call() {
        onCall();
    }

    public abstract void onCall();
}
