/*
 * Supplies a HybridManager by collecting a Context, Gson, OkHttpClient, Dispatcher and
 * HybridResourceService from their providers and passing them to
 * CoreComponentModule.createHybridManager. Nothing is cached here: every get() fetches all five
 * dependencies again and asks the module for a new result. Whether those dependencies are shared
 * instances therefore depends on the providers passed in.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.data.api.service.HybridResourceService;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class HybridManagerFactory implements dagger.internal.Factory {
    private final CoreComponentModule module;
    private final Provider<Context> context;
    private final Provider<Gson> gson;
    private final Provider<OkHttpClient> okHttpClient;
    private final Provider<Dispatcher> dispatcher;
    private final Provider<HybridResourceService> hybridResourceService;

    @Override
    public Object get() {
        return provideHybridManager();
    }

    /**
     * All six arguments are required. The asserts only run when assertions are enabled, so
     * otherwise a null provider fails at the first get().
     */
    public HybridManagerFactory(CoreComponentModule module,
                                Provider<Context> context,
                                Provider<Gson> gson,
                                Provider<OkHttpClient> okHttpClient,
                                Provider<Dispatcher> dispatcher,
                                Provider<HybridResourceService> hybridResourceService) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert gson != null;
        this.gson = gson;
        assert okHttpClient != null;
        this.okHttpClient = okHttpClient;
        assert dispatcher != null;
        this.dispatcher = dispatcher;
        assert hybridResourceService != null;
        this.hybridResourceService = hybridResourceService;
    }

    public HybridManager provideHybridManager() {
        // Dependencies are fetched left to right and passed in the order createHybridManager
        // declares. A null return throws NullPointerException with the message shown.
        return dagger.internal.Preconditions.checkNotNull(module.createHybridManager(context.get(), gson.get(), okHttpClient.get(), dispatcher.get(), hybridResourceService.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<HybridManager> create(CoreComponentModule module, Provider<Context> context, Provider<Gson> gson, Provider<OkHttpClient> okHttpClient, Provider<Dispatcher> dispatcher, Provider<HybridResourceService> hybridResourceService) {
        return new HybridManagerFactory(module, context, gson, okHttpClient, dispatcher, hybridResourceService);
    }
}
