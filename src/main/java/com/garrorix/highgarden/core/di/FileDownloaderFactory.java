/*
 * Adapts the instance method HighgardenModule.provideFileDownloader to Dagger's raw Factory type.
 * Unlike the static AppModule factories, this one must hold a module object to call the method on,
 * and get() forwards to the typed provideFileDownloader.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network2.FileDownloader;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Dagger factory for FileDownloader; each get() wraps whatever OkHttpClient the provider returns
 * at that moment, so sharing depends on how that provider is scoped.
 */
public final class FileDownloaderFactory implements dagger.internal.Factory {
    /**
     * Required because provideFileDownloader is an instance method. Without assertions, a null
     * module is stored and fails with a NullPointerException on first use.
     */
    private final HighgardenModule module;
    private final Provider<OkHttpClient> client;

    @Override
    public Object get() {
        return provideFileDownloader();
    }

    public FileDownloaderFactory(HighgardenModule module, Provider<OkHttpClient> client) {
        assert module != null;
        this.module = module;
        assert client != null;
        this.client = client;
    }

    public FileDownloader provideFileDownloader() {
        return dagger.internal.Preconditions.checkNotNull(module.provideFileDownloader(client.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<FileDownloader> create(HighgardenModule module, Provider<OkHttpClient> client) {
        // Returns the raw-typed class as Factory<FileDownloader> via unchecked conversion.
        return new FileDownloaderFactory(module, client);
    }
}
