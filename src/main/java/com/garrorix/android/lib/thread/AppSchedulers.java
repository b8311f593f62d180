/*
 * Holds one factory method; each call to create returns a new scheduler from RxJava's hook rather
 * than a shared instance.
 */
package com.garrorix.android.lib.thread;

import rx.Scheduler;
import rx.plugins.RxJavaSchedulersHook;

/**
 * Schedulers set up at the app's start.
 */
public final class AppSchedulers {

    private AppSchedulers() {
    }

    /**
     * A scheduler on a pool of background threads: RxSetup installs it as Rx's I/O scheduler, so
     * network and disk work stays off the main thread.
     */
    public static Scheduler create() {
        return RxJavaSchedulersHook.createIoScheduler();
    }
}
