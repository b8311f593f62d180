/*
 * Observer whose three callbacks do nothing, so completion, errors and values are all dropped.
 */
package com.garrorix.highgarden.core.rx;

import rx.Observer;

/**
 * An empty observer
 */
public class EmptyObserver<T> implements Observer<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(T t) {

    }

}
