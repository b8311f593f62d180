/*
 * Installs process-wide RxJava plugins: configure registers an error handler that defers to the
 * default RxJavaErrorHandler behaviour and a schedulers hook whose IO scheduler is the one given
 * to the constructor.
 */
package com.garrorix.highgarden.core.rx;

import com.garrorix.highgarden.util.Preconditions;

import rx.Scheduler;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

/**
 * Garrorix Rx configure
 */
public final class RxJavaConfigure {

    private static final RxJavaErrorHandler errorHandler = new RxJavaErrorHandler() {
        @Override
        public void handleError(Throwable exception) {
            super.handleError(exception);
        }
    };

    Scheduler scheduler;

    public RxJavaConfigure(Scheduler scheduler) {
        this.scheduler = Preconditions.checkNotNull(scheduler);
    }

    public void configure() {
        final RxJavaPlugins plugins = RxJavaPlugins.getInstance();
        // RxJavaPlugins accepts only one registration of each kind per process, so a second call
        // to configure fails.
        plugins.registerErrorHandler(errorHandler);
        plugins.registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getIOScheduler() {
                return scheduler;
            }
        });
    }
}
