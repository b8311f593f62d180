package com.garrorix.highgarden.core.rx;

import rx.Observer;

/**
 * An empty observer
 */
public class EmptyObserver<T> implements Observer<T> {

    @Override
    public void b() {

    }

    /**
     * Errors passed here are dropped without any logging.
     */
    @Override
    public void a(Throwable throwable) {

    }

    @Override
    public void a(T t) {

    }

}
