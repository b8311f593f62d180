/*
 * Supplies the application Gson by calling HighgardenModule.provideGson on each get().
 */
package com.garrorix.highgarden.core.di;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory {
    private final HighgardenModule module;

    @Override
    public Object get() {
        return provideGson();
    }

    public GsonFactory(HighgardenModule module) {
        assert module != null;
        this.module = module;
    }

    public Gson provideGson() {
        // provideGson starts a new GsonBuilder every time, so each get() returns a separate Gson
        // with the full adapter set.
        return dagger.internal.Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Gson> create(HighgardenModule module) {
        return new GsonFactory(module);
    }
}
