/*
 * Task that runs an RxJava observable and routes its events to onSuccess, onError and onComplete
 * on the main thread. run renames the worker thread, posts onStart to the main looper, and
 * subscribes to createObservable on the worker thread. When shouldDelay returns true, up to two
 * retries are allowed. The current subscriber is kept, so a new subscription first cancels the
 * previous one.
 */
package com.garrorix.android.task;

import android.os.Handler;
import android.os.Looper;

import com.garrorix.android.base.rx.ResultFunc;

import rx.Subscriber;

public abstract class SubscriberTask<T> extends BaseTask<T> {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Subscriber<T> subscription;

    protected void clearSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    protected void subscribe(rx.Observable<T> observable) {
        clearSubscription();
        subscription = createSubscriber();
        // retry(2) resubscribes twice after errors, for three attempts in all. retry(0) passes the
        // first error straight on.
        applySchedulers(observable.retry(shouldDelay() ? 2L : 0L)).subscribe(subscription);
    }

    protected Subscriber<T> createSubscriber() {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
                SubscriberTask.this.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                SubscriberTask.this.onError(e);
            }

            @Override
            public void onNext(T result) {
                SubscriberTask.this.onSuccess(result);
            }
        };
    }

    protected rx.Observable<T> applySchedulers(rx.Observable<T> api) {
        // The composed function only adds observeOn(mainThread), so every callback of the
        // subscriber runs on the main thread.
        return api.compose(new ResultFunc<T>() {
            @Override
            public Object call(Object o) {
                return observeOnMainThread((rx.Observable<T>) o);
            }

            public rx.Observable<T> observeOnMainThread(rx.Observable<T> observable) {
                return observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        });
    }

    public abstract rx.Observable<T> createObservable();

    protected void onComplete() {

    }

    public boolean shouldDelay() {
        return false;
    }

    @Override
    public void run() {
        updateThreadName();
        // onStart is posted rather than called, so it runs on the main thread and may run after
        // the observable has already started.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
        subscribe(createObservable());
    }
}
