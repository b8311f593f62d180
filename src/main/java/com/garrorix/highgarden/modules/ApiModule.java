/*
 * Assembles the app's HTTP API for Dagger. Gson becomes a Converter and an OkHttpClient becomes a
 * Client, and both join the default endpoint in one singleton RestAdapter that adds request
 * headers and maps each RetrofitError. Eight service interfaces are created from that shared
 * adapter, while StatisticsService gets its own adapter on a separate endpoint and shares only the
 * Client. The module also provides a qualified URL String built from a fixed prefix and a resource
 * path.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl;
import com.garrorix.highgarden.core.qualifier.ClientVersionCode;
import com.garrorix.highgarden.core.qualifier.ClientVersionName;
import com.garrorix.highgarden.core.qualifier.ForApplication;
import com.garrorix.highgarden.data.model.exception.GarrorixApiException;
import com.garrorix.highgarden.lib.api.ApiDefaultConfig;
import com.garrorix.highgarden.lib.api.ApiHeaders;
import com.garrorix.highgarden.lib.api.service.AddressService;
import com.garrorix.highgarden.lib.api.service.CouponService;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.MetaService;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.lib.api.service.StatisticsService;
import com.garrorix.highgarden.lib.api.service.UserService;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.Utils;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.ErrorHandler;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

/**
 * complete = false lets parameters such as Gson, OkHttpClient, DeviceUtils and the version
 * qualifiers be bound elsewhere; library = true allows providers that nothing injects.
 */
@Module(includes = SnsApiModule.class, complete = false, library = true)
public class ApiModule {

    /**
     * 创建默认的endpoint
     */
    @Provides
    @Singleton
    Endpoint createDefaultEndpoint() {
        return ApiDefaultConfig.highgardenApiEndpoint;
    }

    @Provides
    @Singleton
    Converter createConverter(Gson gson) {
        return new GsonConverter(gson);
    }

    @Provides
    @Singleton
    @AlipayNotifyUrl
    String buildApiUrl(@ForApplication Context context) {
        // Joins the fixed prefix to the string resource as it stands, so the URL changes with the
        // resource value and no separator is added between the two parts.
        return "https://api.example" + context.getResources().getString(R.string.api_alipay_notify_path);
    }

    @Provides
    @Singleton
    Client createClient(OkHttpClient client) {
        // OkClient lets Retrofit send its requests through the given OkHttpClient.
        return new OkClient(client);
    }

    @Provides
    @Singleton
    OAuthService createOAuthService(RestAdapter restAdapter) {
        // Each service is a proxy from the shared adapter, so it uses that adapter's endpoint,
        // converter, headers and error handler.
        return restAdapter.create(OAuthService.class);
    }

    @Provides
    @Singleton
    MetaService createMetaService(RestAdapter restAdapter) {
        return restAdapter.create(MetaService.class);
    }

    @Provides
    @Singleton
    UserService createUserService(RestAdapter restAdapter) {
        return restAdapter.create(UserService.class);
    }

    @Provides
    @Singleton
    OrderService createOrderService(RestAdapter restAdapter) {
        return restAdapter.create(OrderService.class);
    }

    @Provides
    @Singleton
    DealService createDealService(RestAdapter restAdapter) {
        return restAdapter.create(DealService.class);
    }

    @Provides
    @Singleton
    PurchaseService createPurchaseService(RestAdapter restAdapter) {
        return restAdapter.create(PurchaseService.class);
    }

    @Provides
    @Singleton
    CouponService createCouponService(RestAdapter restAdapter) {
        return restAdapter.create(CouponService.class);
    }

    @Provides
    @Singleton
    AddressService createAddressService(RestAdapter restAdapter) {
        return restAdapter.create(AddressService.class);
    }

    @Provides
    @Singleton
    StatisticsService createStatisticsService(Client client) {
        // The builder gets no converter, error handler or request interceptor, so calls use
        // Retrofit's defaults instead of the shared Gson converter, ApiHeaders and exception
        // mapping.
        Endpoint statisticsEndpoint = ApiDefaultConfig.statisticsEndpoint;
        return new RestAdapter.Builder()
                .setEndpoint(statisticsEndpoint)
                .setClient(client)
                .build()
                .create(StatisticsService.class);
    }

    @Provides
    @Singleton
    RestAdapter createRestAdapter(Endpoint endpoint,
                                  Client client,
                                  Converter converter,
                                  @ClientVersionCode int versionCode,
                                  @ClientVersionName String versionName,
                                  DeviceUtils deviceUtils) {
        // For example, versionName "2.1.0" and versionCode 42 give "2.1.0_42".
        String userAgent = versionName + "_" + versionCode;
        String deviceIdMd5 = Utils.md5(deviceUtils.getDeviceId());
        // Takes the hash of the MD5 text of the device id and reduces it mod 10; a hash code of
        // -57 gives 57, then 57 % 10 = 7, so abTestMode is "7". A device keeps the same value as
        // long as getDeviceId returns the same id.
        String abTestMode = String.valueOf(Math.abs(deviceIdMd5.hashCode()) % 10);
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(client)
                .setConverter(converter)
                .setErrorHandler(new ErrorHandler() {
                    // Every RetrofitError from the shared adapter goes through here, so callers of
                    // the eight services receive the Throwable returned by GarrorixApiException.a.
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        return GarrorixApiException.a(cause);
                    }
                })
                .setRequestInterceptor(new ApiHeaders(userAgent, abTestMode))
                .build();
    }
}
