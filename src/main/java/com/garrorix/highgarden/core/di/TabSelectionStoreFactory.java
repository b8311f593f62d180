/*
 * Dagger factory that turns the injected SharedPreferences provider into a TabSelectionStore.
 * get() and provideTabSelectionStore() do the same work: they read the provider, call the static
 * AppModule.provideTabSelectionStore and reject a null. No instance is kept between calls.
 */
package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.TabSelectionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a TabSelectionStore from AppModule.provideTabSelectionStore, built from the SharedPreferences
 * provider.
 */
public final class TabSelectionStoreFactory implements Factory {
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Raw Factory, hence the Object return; create() hands back the same object typed as
     * Factory<TabSelectionStore>.
     */
    @Override
    public Object get() {
        return provideTabSelectionStore();
    }

    public TabSelectionStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        // Assert-only check; with assertions off a null provider surfaces on first use.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public TabSelectionStore provideTabSelectionStore() {
        // A null from AppModule throws NullPointerException with this message.
        return Preconditions.checkNotNull(AppModule.provideTabSelectionStore(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TabSelectionStore> create(Provider<SharedPreferences> preferencesProvider) {
        return new TabSelectionStoreFactory(preferencesProvider);
    }
}
