/*
 * Builds the app's network layer: an API base URL chosen by environment, a Retrofit assembled from
 * an injected OkHttpClient, interceptors, DNS and factory lists, and the service proxies that a
 * Retrofit creates. Most provide* methods are one-line retrofit.create calls that the *Provider
 * factories invoke with whatever Retrofit the graph supplies. Location and image upload instead
 * get their own OkHttpClient and Retrofit built per call, without adding the session interceptor
 * or custom DNS that createRetrofit adds. createErrorContext bundles a Retrofit with toast-based
 * messaging and an error parser for the error-handling code.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.core.RequestInterceptor;
import com.garrorix.android.network.ServerConfig;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.http.error.ErrorParser;
import com.garrorix.android.network.http.error.ErrorParserFactory;
import com.garrorix.android.network.http.error.ToastMessageSink;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.session.SessionInterceptor;
import com.garrorix.highgarden.core.pay.PaymentService;
import com.garrorix.highgarden.data.NoOpLocationLoader;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.service.AddressService;
import com.garrorix.highgarden.data.api.service.ConfigService;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.data.api.service.FeedService;
import com.garrorix.highgarden.data.api.service.HomeCategoryService;
import com.garrorix.highgarden.data.api.service.LocalManService;
import com.garrorix.highgarden.data.api.service.LocationService;
import com.garrorix.highgarden.data.api.service.MagazineService;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.PassService;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.PushService;
import com.garrorix.highgarden.data.api.service.RankService;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.data.api.service.ShopService;
import com.garrorix.highgarden.data.api.service.TabCategoryService;
import com.garrorix.highgarden.data.api.service.TagService;
import com.garrorix.highgarden.data.api.service.UploadImageService;
import com.garrorix.highgarden.data.api.service.UserService;

import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServiceModule {

    /**
     * This is an instance method, so ApiUrlProvider must hold a module instance. Writing
     * PRODUCTION == environment rather than calling equals on the argument means a null
     * environment selects TEST_SERVER instead of throwing, and so does every other non-PRODUCTION
     * value.
     */
    HttpUrl provideApiUrl(ServerConfig.Environment environment) {
        // HttpUrl.parse returns null for a malformed string, which ApiUrlProvider turns into a
        // NullPointerException. Each constant must stay a full http(s) URL whose path ends in "/",
        // since Retrofit rejects base URLs without the trailing slash.
        return HttpUrl.parse(ServerConfig.Environment.PRODUCTION == environment ? RELEASE_SERVER : TEST_SERVER);
    }

    /**
     * Each provide* method below returns retrofit.create for one interface: Retrofit builds a new
     * dynamic proxy per call and throws IllegalArgumentException if the class is not an interface.
     * The proxy uses the given Retrofit's base URL, client and factories, so these services share
     * whatever setup that Retrofit was built with.
     */
    static OAuthService provideOAuthService(Retrofit retrofit) {
        return retrofit.create(OAuthService.class);
    }

    static MetaService provideMetaService(Retrofit retrofit) {
        return retrofit.create(MetaService.class);
    }

    static UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    static OrderService provideOrderService(Retrofit retrofit) {
        return retrofit.create(OrderService.class);
    }

    static CouponService provideCouponService(Retrofit retrofit) {
        return retrofit.create(CouponService.class);
    }

    static AddressService provideAddressService(Retrofit retrofit) {
        return retrofit.create(AddressService.class);
    }

    static ConfigService provideConfigService(Retrofit retrofit) {
        return retrofit.create(ConfigService.class);
    }

    static FeedService provideFeedService(Retrofit retrofit) {
        return retrofit.create(FeedService.class);
    }

    static ProductService provideProductService(Retrofit retrofit) {
        return retrofit.create(ProductService.class);
    }

    static SearchService provideSearchService(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    static TagService provideTagService(Retrofit retrofit) {
        return retrofit.create(TagService.class);
    }

    static CartService provideCartService(Retrofit retrofit) {
        return retrofit.create(CartService.class);
    }

    static PassService providePassService(Retrofit retrofit) {
        return retrofit.create(PassService.class);
    }

    static RestaurantService provideRestaurantService(Retrofit retrofit) {
        return retrofit.create(RestaurantService.class);
    }

    static PushService providePushService(Retrofit retrofit) {
        return retrofit.create(PushService.class);
    }

    static PaymentService providePaymentService(Retrofit retrofit) {
        return retrofit.create(PaymentService.class);
    }

    static HomeCategoryService provideHomeCategoryService(Retrofit retrofit) {
        return retrofit.create(HomeCategoryService.class);
    }

    static TabCategoryService provideTabCategoryService(Retrofit retrofit) {
        return retrofit.create(TabCategoryService.class);
    }

    static MagazineService provideMagazineService(Retrofit retrofit) {
        return retrofit.create(MagazineService.class);
    }

    static RankService provideRankService(Retrofit retrofit) {
        return retrofit.create(RankService.class);
    }

    static LocalManService provideLocalManService(Retrofit retrofit) {
        return retrofit.create(LocalManService.class);
    }

    static LocationService createLocationService(HttpUrl url,
                                          OkHttpClient client,
                                          Gson gson,
                                          RequestInterceptor coreInterceptor,
                                          AuthInterceptor authInterceptor,
                                          List<Converter.Factory> converterFactories,
                                          List<CallAdapter.Factory> callAdapterFactories) {
        // newBuilder copies the injected client's settings into a builder and leaves the original
        // client as it was, so the interceptors added below apply only to this service.
        OkHttpClient.Builder okHttpClientBuilder = client.newBuilder();
        // Both inserts use index 0, so the later one ends up first: the resulting order is
        // authInterceptor, coreInterceptor, then the client's own interceptors. OkHttp runs
        // application interceptors in list order, so auth sees each request before core does.
        okHttpClientBuilder.interceptors().add(0, coreInterceptor);
        okHttpClientBuilder.interceptors().add(0, authInterceptor);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient);
        // Both factory lists are applied to the builder before build() because a built Retrofit
        // can no longer be changed.
        RetrofitFactories.addConverterFactories(retrofitBuilder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(retrofitBuilder, callAdapterFactories);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(LocationService.class);
    }

    /**
     * Same construction as createLocationService, but the base URL is chosen from environment the
     * same way as in provideApiUrl, so a null environment likewise falls to the test host.
     */
    static UploadImageService createUploadImageService(
            ServerConfig.Environment environment,
            OkHttpClient client,
            RequestInterceptor coreInterceptor,
            AuthInterceptor authInterceptor, List<Converter.Factory> converterFactories, List<CallAdapter.Factory> callAdapterFactories) {
        OkHttpClient.Builder okHttpClientBuilder = client.newBuilder();
        okHttpClientBuilder.interceptors().add(0, coreInterceptor);
        okHttpClientBuilder.interceptors().add(0, authInterceptor);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        // Passed as a String, so Retrofit parses it in baseUrl and throws IllegalArgumentException
        // for a malformed value or one whose path lacks the trailing slash.
        String httpUrl = ServerConfig.Environment.PRODUCTION == environment
                ? UPLOAD_SERVICE_PRODUCTION : UPLOAD_SERVICE_TEST;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(okHttpClient);
        RetrofitFactories.addConverterFactories(retrofitBuilder, converterFactories);
        RetrofitFactories.addCallAdapterFactories(retrofitBuilder, callAdapterFactories);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(UploadImageService.class);
    }

    static ShopService provideShopService(Retrofit retrofit) {
        return retrofit.create(ShopService.class);
    }

    /**
     * Assembles a Retrofit over a client derived from the injected one, with three interceptors
     * and a custom DNS resolver added.
     */
    static Retrofit createRetrofit(HttpUrl url,
                                   Dns dns,
                                   OkHttpClient client,
                                   Gson gson,
                                   RequestInterceptor coreInterceptor,
                                   SessionInterceptor sessionInterceptor,
                                   AuthInterceptor authInterceptor,
                                   List<Converter.Factory> converterFactories,
                                   List<CallAdapter.Factory> callAdapterFactories
    ) {

        OkHttpClient.Builder okHttpClientBuilder = client.newBuilder();

        // Each is inserted at index 0 in turn, so the final order is authInterceptor,
        // sessionInterceptor, coreInterceptor, then any interceptors the client already had;
        // moving a line here changes which interceptor sees requests first.
        okHttpClientBuilder.interceptors().add(0, coreInterceptor);
        okHttpClientBuilder.interceptors().add(0, sessionInterceptor);
        okHttpClientBuilder.interceptors().add(0, authInterceptor);

        // dns replaces the resolver copied from the injected client, for this builder only.
        OkHttpClient okHttpClient = okHttpClientBuilder
                .dns(dns)
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient);

        // add converter factories
        RetrofitFactories.addConverterFactories(retrofitBuilder, converterFactories);

        // add call adapter factories
        RetrofitFactories.addCallAdapterFactories(retrofitBuilder, callAdapterFactories);
        // Retrofit would create a default OkHttpClient if none were set; client(...) above makes
        // sure the customised one is used.
        return retrofitBuilder.build();
    }

    /**
     * Wraps the given Retrofit and Toaster in an anonymous ErrorContext; those parameters are
     * final so the anonymous class can capture them.
     */
    static ErrorHandler.ErrorContext createErrorContext(final Retrofit retrofit, Context context, final Toaster toaster) {
        return new ErrorHandler.ErrorContext() {
            @Override
            public Retrofit getRetrofit() {
                return retrofit;
            }

            @Override
            public ErrorHandler.MessageSink getMessageSink() {
                // A new ToastMessageSink is created on every call, and all of them write to the
                // same captured Toaster.
                return new ToastMessageSink(toaster);
            }

            @Override
            public ErrorParser getErrorParser() {
                // Also rebuilt on each call, with a no-op location loader passed to the parser
                // factory.
                return ErrorParserFactory.create(NoOpLocationLoader.create());
            }
        };
    }

    /**
     * Upload hosts, selected only in createUploadImageService by the same PRODUCTION test used for
     * the API hosts.
     */
    private static final String UPLOAD_SERVICE_TEST = "https://uploadtest.backend.example/";
    private static final String UPLOAD_SERVICE_PRODUCTION = "https://upload.backend.example/";

    /**
     * API hosts, read only by provideApiUrl.
     */
    private static final String RELEASE_SERVER = "https://open.backend.example/";
    private static final String TEST_SERVER = "https://opentest.backend.example/";
}
