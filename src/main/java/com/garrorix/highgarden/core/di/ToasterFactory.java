/*
 * Dagger factory for the Toaster: each get() reads a Context from its provider and passes it to
 * the static AppModule.provideToaster, so the factory holds no module instance.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.common.toast.Toaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a Toaster from the Context provider via AppModule.provideToaster.
 */
public final class ToasterFactory implements Factory {
    private final Provider<Context> contextProvider;

    /**
     * Delegates to provideToaster, so the raw Factory interface and typed callers share one path.
     */
    @Override
    public Object get() {
        return provideToaster();
    }

    public ToasterFactory(Provider<Context> contextProvider) {
        // Checked only by assert, so a null provider passes when assertions are off.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public Toaster provideToaster() {
        // Throws NullPointerException if AppModule returns null.
        return Preconditions.checkNotNull(AppModule.provideToaster(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Toaster> create(Provider<Context> contextProvider) {
        return new ToasterFactory(contextProvider);
    }
}
