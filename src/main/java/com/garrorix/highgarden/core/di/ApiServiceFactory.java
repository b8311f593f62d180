/*
 * Builds Retrofit service interfaces for two backends. Each method makes its own Retrofit instance
 * from the shared OkHttp client, a base URL from an overridable method, and the given converter
 * and call adapter factories, then creates the service proxy. The environment argument is passed
 * to the URL methods, which here return fixed addresses whatever its value, so subclasses can
 * override them per environment.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig;
import com.garrorix.highgarden.data.api.service.AnalyticsService;
import com.garrorix.highgarden.data.api.service.StatisticsService;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiServiceFactory {

    AnalyticsService createAnalyticsService(
            OkHttpClient okHttpClient,
            List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> adapterFactories,
            ServerConfig.Environment environment) {

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(lighthouseUrl(environment))
                .client(okHttpClient);

        RetrofitFactories.addConverterFactories(builder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(builder, adapterFactories);

        // build() runs on every call, so each service gets its own Retrofit instance.
        return builder.build().create(AnalyticsService.class);
    }

    StatisticsService createStatisticsService(
            OkHttpClient okHttpClient,
            List<Converter.Factory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories,
            ServerConfig.Environment environment) {

        Retrofit.Builder adapter = new Retrofit.Builder()
                .baseUrl(actionUrl(environment))
                .client(okHttpClient);

        RetrofitFactories.addConverterFactories(adapter, converterFactories);
        RetrofitFactories.addCallAdapterFactories(adapter, callAdapterFactories);
        return adapter.build().create(StatisticsService.class);
    }

    /**
     * HttpUrl.parse returns null for an unparseable string, which Retrofit.Builder.baseUrl then
     * rejects, so an override must return a valid absolute URL.
     */
    protected HttpUrl lighthouseUrl(ServerConfig.Environment environment) {
        return HttpUrl.parse("https://analytics.service.example/");

    }

    protected HttpUrl actionUrl(ServerConfig.Environment environment) {
        return HttpUrl.parse("https://stats.service.example/");
    }
}
