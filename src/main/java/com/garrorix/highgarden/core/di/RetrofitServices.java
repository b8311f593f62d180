/*
 * Creates Retrofit service proxies for the Weixin and Weibo APIs. Both methods follow one recipe:
 * a builder with a fixed base URL and the given OkHttpClient, then the caller's converter and
 * call-adapter factories added through RetrofitFactories, then build and create.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitServices {

    WeixinService createWeixinService(OkHttpClient client, List<Converter.Factory> converterFactories, List<CallAdapter.Factory> adapterFactories) {

        Retrofit.Builder retrofitBuilder = new Retrofit
                .Builder()
                .baseUrl("https://api.weixin.qq.com")
                .client(client);
        // Factories must be added before build(). Retrofit consults converter and call-adapter
        // factories in the order they were added.
        RetrofitFactories.addConverterFactories(retrofitBuilder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(retrofitBuilder, adapterFactories);

        // Each call builds a new Retrofit instance and a new proxy.
        return retrofitBuilder.build()
                .create(WeixinService.class);
    }


    WeiboService createWeiboService(OkHttpClient client, List<Converter.Factory> converterFactories, List<CallAdapter.Factory> adapterFactories) {

        Retrofit.Builder retrofitBuilder = new Retrofit
                .Builder()
                .baseUrl("https://api.weibo.com")
                .client(client);
        RetrofitFactories.addConverterFactories(retrofitBuilder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(retrofitBuilder, adapterFactories);

        return retrofitBuilder.build()
                .create(WeiboService.class);
    }
}
