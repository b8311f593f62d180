/*
 * Installs global RxJava plugins: an error handler that defers to the default behaviour, and a
 * schedulers hook that makes the IO scheduler the one passed to the constructor.
 */
package com.garrorix.highgarden.core;

import com.garrorix.android.common.util.Preconditions;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.Scheduler;

public final class RxSetup {

    private Scheduler scheduler;

    private static final RxJavaErrorHandler errorHandler = new RxJavaErrorHandler() {

        @Override
        public void handleError(Throwable throwable) {
            super.handleError(throwable);
        }
    };

    public RxSetup(Scheduler scheduler) {
        this.scheduler = Preconditions.checkNotNull(scheduler);
    }

    public void install() {
        RxJavaPlugins rxJavaPlugins = RxJavaPlugins.getInstance();
        try {
            // RxJavaPlugins throws IllegalStateException when a handler is already registered, and
            // because both registrations share one try block, that also skips the schedulers hook
            // below.
            rxJavaPlugins.registerErrorHandler(errorHandler);
            rxJavaPlugins.registerSchedulersHook(new RxJavaSchedulersHook() {

                @Override
                public Scheduler getIOScheduler() {
                    return scheduler;
                }
            });
        } catch (IllegalStateException ise) {
            // yep we know
        }
    }

}
