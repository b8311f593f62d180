/*
 * One static accessor returning RxAndroid's main-thread scheduler, for delivering results on the
 * UI thread.
 */
package com.garrorix.android.core.rx;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The app's schedulers.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
