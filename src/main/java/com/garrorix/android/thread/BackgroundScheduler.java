/*
 * RxJava scheduler whose workers each run on a new thread from NamedThreadFactory, so the work
 * gets Sampleapp-N thread names and background priority.
 */
package com.garrorix.android.thread;

import rx.Scheduler;

public class BackgroundScheduler extends Scheduler {
    private BackgroundScheduler() {
    }

    public static BackgroundScheduler create() {
        return new BackgroundScheduler();
    }

    @Override
    public Worker createWorker() {
        return new rx.internal.schedulers.NewThreadWorker(new NamedThreadFactory());
    }

}
