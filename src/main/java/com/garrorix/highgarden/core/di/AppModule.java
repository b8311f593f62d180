package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdFactory;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.android.core.RequestInterceptor;

import okhttp3.OkHttpClient;

public class AppModule {
    static DeviceInfo provideSettings(Context context, SharedPreferences sharedPreferences) {
        return new DeviceInfo(context, sharedPreferences);
    }

    /**
     * Adds the interceptor to a copy made by newBuilder(), so the passed-in client keeps its own
     * interceptor list. cacheProvider is set as the listener.
     */
    static DeviceIdProvider provideImageLoader(Context context, OkHttpClient okHttpClient, RequestInterceptor requestInterceptor, CacheProvider cacheProvider) {
        return DeviceIdFactory.create(context).setDiskCache(cacheProvider).setHttpClient(okHttpClient.newBuilder().addInterceptor(requestInterceptor).build()).build();
    }

    /**
     * Fixed value. The context is not read, so this number changes only by editing it here.
     */
    static int provideVersionCode(Context context) {
        return 25600;
    }

    /**
     * Fixed string. The context is ignored, so keep it in step with provideVersionCode by hand.
     */
    static String provideVersionName(Context context) {
        return "2.5.6";
    }
}
