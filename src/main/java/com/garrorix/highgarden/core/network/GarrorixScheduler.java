package com.garrorix.highgarden.core.network;

import rx.Scheduler;
import rx.internal.schedulers.NewThreadWorker;

/**
 * Schedulers for garrorix. Each worker runs on a new thread with background
 * thread priority.
 */
public class GarrorixScheduler extends Scheduler {

    public static GarrorixScheduler create() {
        return new GarrorixScheduler();
    }

    private GarrorixScheduler() {

    }

    /**
     * Each call builds a NewThreadWorker with a fresh GarrorixThreadFactory, so every worker runs
     * on its own background-priority thread.
     */
    @Override
    public Worker createWorker() {
        return new NewThreadWorker(new GarrorixThreadFactory());
    }
}
