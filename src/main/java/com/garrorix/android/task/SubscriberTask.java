package com.garrorix.android.task;

import android.os.Handler;
import android.os.Looper;

import com.garrorix.android.base.rx.ResultFunc;

import g.k;

/**
 * Runs the observable from createObservable and forwards its results to the task callbacks.
 */
public abstract class SubscriberTask<T> extends BaseTask<T> {

    /**
     * Built from the main looper, so it can be created on any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    protected k<T> subscription;

    /**
     * Unsubscribes an active subscription and always leaves the field null.
     */
    protected void clearSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    protected void subscribe(g.e_2<T> observable) {
        // Cancels any earlier subscription, so at most one stays active per task.
        clearSubscription();
        subscription = createSubscriber();
        // The value passed is 2 when shouldDelay() is true, otherwise 0.
        applySchedulers(observable.a(shouldDelay() ? 2L : 0L)).b(subscription);
    }

    protected k<T> createSubscriber() {
        return new k<T>() {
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
                // Called once per emitted item, so onSuccess may run more than once.
                SubscriberTask.this.onSuccess(result);
            }
        };
    }

    protected g.e_2<T> applySchedulers(g.e_2<T> api) {
        return api.a(new ResultFunc<T>() {
            @Override
            public Object call(Object o) {
                return observeOnMainThread((g.e_2<T>) o);
            }

            public g.e_2<T> observeOnMainThread(g.e_2<T> observable) {
                return observable.a(g.a.b.a_2.a());
            }
        });
    }

    public abstract g.e_2<T> createObservable();

    protected void onComplete() {

    }

    public boolean shouldDelay() {
        return false;
    }

    @Override
    public void run() {
        updateThreadName();
        // Posted rather than called directly, so onStart may run after the subscription begins.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });
        subscribe(createObservable());
    }
}
