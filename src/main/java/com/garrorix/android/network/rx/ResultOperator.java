/*
 * An RxJava 1 operator for use with lift. It wraps the downstream subscriber in one that checks
 * isUnsubscribed before each onNext, onError and onCompleted, and drops the event if the child has
 * already unsubscribed.
 */
package com.garrorix.android.network.rx;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes results on to the subscriber only while it is still subscribed.
 */
public final class ResultOperator<T> implements Observable.Operator<T, T> {

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Passing child to the constructor shares its subscription list, so unsubscribing the
        // child also unsubscribes this wrapper from upstream.
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                if (!child.isUnsubscribed()) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!child.isUnsubscribed()) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(T result) {
                if (!child.isUnsubscribed()) {
                    child.onNext(result);
                }
            }
        };
    }
}
