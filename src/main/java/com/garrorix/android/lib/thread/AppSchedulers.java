package com.garrorix.android.lib.thread;

import android.os.Looper;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Schedulers set up at the app's start.
 */
public final class AppSchedulers {

    private AppSchedulers() {
    }

    /**
     * A scheduler on the main looper. It does not go through AndroidSchedulers.mainThread(), so it
     * can itself be installed as the main-thread scheduler.
     */
    public static Scheduler create() {
        return AndroidSchedulers.from(Looper.getMainLooper());
    }
}
