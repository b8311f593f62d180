/*
 * Dagger factory for RxSetup: every get or provideRxSetup call asks the provider for a scheduler
 * and passes it to AppModule.provideRxSetup, and nothing is cached here.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.RxSetup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

import javax.inject.Provider;

/**
 * Builds an RxSetup from the scheduler provider via AppModule.provideRxSetup.
 */
public final class RxSetupFactory implements Factory {
    private final Provider<Scheduler> schedulerProvider;

    @Override
    public Object get() {
        return provideRxSetup();
    }

    public RxSetupFactory(Provider<Scheduler> schedulerProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at the
        // first provideRxSetup call.
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public RxSetup provideRxSetup() {
        return Preconditions.checkNotNull(AppModule.provideRxSetup(schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxSetup> create(Provider<Scheduler> schedulerProvider) {
        return new RxSetupFactory(schedulerProvider);
    }
}
