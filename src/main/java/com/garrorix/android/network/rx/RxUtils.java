/*
 * Holds two shared, stateless error actions, one that logs and one that drops, and a null-tolerant
 * unsubscribe. errorAction, errorHandler, onErrorAction, mainThread, observeOnMainThread,
 * handleError and onError all return the same LOG_ERROR instance and differ only in name.
 */
package com.garrorix.android.network.rx;

import rx.Subscription;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * RxJava 1 helpers: unsubscribing and shared error actions for subscribe(onNext, onError).
 */
public final class RxUtils {

    /**
     * Logs at warn level with the throwable attached, so the stack trace is kept, and does not
     * rethrow, so the subscription ends quietly after logging.
     */
    private static final Action1<Throwable> LOG_ERROR = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            Timber.w(throwable, "Unhandled error in subscription");
        }
    };

    /**
     * Swallows the error completely, so a subscription that uses it gives no sign of failure.
     */
    private static final Action1<Throwable> IGNORE_ERROR = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
        }
    };

    private RxUtils() {
    }

    /**
     * Unsubscribes a subscription that is not null and still subscribed.
     */
    public static void unsubscribe(Subscription subscription) {
        // The null check lets callers pass a field that was never assigned, and the isUnsubscribed
        // check makes repeated calls harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * An error action that logs the error.
     */
    public static Action1<Throwable> errorAction() {
        return LOG_ERROR;
    }

    public static Action1<Throwable> errorHandler() {
        return LOG_ERROR;
    }

    public static Action1<Throwable> onErrorAction() {
        return LOG_ERROR;
    }

    /**
     * Error action of subscriptions whose values are handled on the main thread; logs the error.
     */
    public static Action1<Throwable> mainThread() {
        // Switches no threads: the logging runs on whichever thread delivers the error.
        return LOG_ERROR;
    }

    public static Action1<Throwable> observeOnMainThread() {
        return LOG_ERROR;
    }

    public static Action1<Throwable> handleError() {
        return LOG_ERROR;
    }

    public static Action1<Throwable> onError() {
        return LOG_ERROR;
    }

    /**
     * An error action that drops the error.
     */
    public static Action1<Throwable> ignoreError() {
        return IGNORE_ERROR;
    }

}
