package com.garrorix.android.task;

/**
 * Runnable with start, success and error callbacks, which BaseTask and SubscriberTask build on.
 */
interface Task<T> extends Runnable {
    void onStart();

    void onSuccess(T result);

    void onError(Throwable e);
}
