/*
 * Builds the HybridManager from a context, Gson, an HTTP client, a task dispatcher and a
 * HybridResourceService, such as the one HybridResourceServiceFactory supplies.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.data.api.service.HybridResourceService;

import okhttp3.OkHttpClient;

public class CoreComponentModule {
    HybridManager createHybridManager(Context context, Gson gson, OkHttpClient okHttpClient, Dispatcher dispatcher, HybridResourceService hybridResourceService) {
        // The resource service is passed third, ahead of the client and dispatcher, so the order
        // is not the same as this method's parameters.
        return new HybridManager(context, gson, hybridResourceService, okHttpClient, dispatcher);
    }
}
