/*
 * Builds the HybridResourceService. It copies the given client with the request interceptor placed
 * first, points Retrofit at the hybrid resource base URL, and adds the supplied converter and call
 * adapter factories through RetrofitFactories.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.HybridResourceService;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.garrorix.android.core.RequestInterceptor;

public class HybridResourceModule {
    static HybridResourceService createHybridResourceService(OkHttpClient client, RequestInterceptor requestInterceptor, List<Converter.Factory> converterFactories, List<CallAdapter.Factory> callAdapterFactories) {
        // newBuilder() copies the client's settings, so the added interceptor does not change the
        // client passed in.
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        // Run the request interceptor ahead of any interceptors already on the client.
        clientBuilder.interceptors().add(0, requestInterceptor);
        OkHttpClient interceptedClient = clientBuilder.build();
        // The base URL ends in a slash, which Retrofit requires of baseUrl values that have a
        // path.
        Retrofit.Builder builder = new Retrofit.Builder().client(interceptedClient).baseUrl("https://hybrid-resources.example/");
        RetrofitFactories.addConverterFactories(builder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(builder, callAdapterFactories);
        // A new Retrofit and a new service proxy are built on every call; nothing is cached in
        // this method.
        return builder.build().create(HybridResourceService.class);
    }
}
