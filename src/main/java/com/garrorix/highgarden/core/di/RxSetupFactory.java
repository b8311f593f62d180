package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.RxSetup;

import b.a.c_2;
import b.a.f_2;

import g.h_2;

import javax.a.a_2;

/**
 * Builds an RxSetup from the scheduler provider via AppModule2.provideRxSetup.
 */
public final class RxSetupFactory implements c_2 {
    private final a_2<h_2> schedulerProvider;

    @Override
    public Object b() {
        return provideRxSetup();
    }

    public RxSetupFactory(a_2<h_2> schedulerProvider) {
        // Assert-only check; a null provider otherwise fails on the first provideRxSetup call.
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public RxSetup provideRxSetup() {
        return f_2.a(AppModule2.provideRxSetup(schedulerProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<RxSetup> create(a_2<h_2> schedulerProvider) {
        return new RxSetupFactory(schedulerProvider);
    }
}
