package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.highgarden.data.TabSelectionStore;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Produces a TabSelectionStore from AppModule2.provideUserStore, built from the SharedPreferences
 * provider.
 */
public final class PreferenceStoreFactory implements c_2 {
    private final a_2<SharedPreferences> preferencesProvider;

    @Override
    public Object b() {
        return providePreferenceStore();
    }

    public PreferenceStoreFactory(a_2<SharedPreferences> preferencesProvider) {
        // Assert-only check; with assertions off a null provider surfaces on first use.
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public TabSelectionStore providePreferenceStore() {
        return f_2.a(AppModule2.provideUserStore(preferencesProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<TabSelectionStore> create(a_2<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(preferencesProvider);
    }
}
