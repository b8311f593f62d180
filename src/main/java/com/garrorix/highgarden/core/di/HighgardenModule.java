/*
 * Builds the app's networking and JSON objects. These are an OkHttpClient with a disk cache and
 * two interceptors, a DNS resolver that picks HTTP DNS or system DNS from a remote setting, a Gson
 * with the app's adapters, and smaller pieces such as AppInfo and ServiceClient. The factories in
 * this package call these methods with values taken from their providers. Every method here
 * constructs new objects per call, so any sharing depends on how those factories are used.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrorix.android.api.ServiceClient;
import com.garrorix.android.network2.ConnectivityStatus;
import com.garrorix.android.network2.FileDownloader;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.android.network.interceptor.UserAgentInterceptor;
import com.garrorix.android.core.AppInfo;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.dns.HttpDns;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.analytics.HttpErrorInterceptor;
import com.garrorix.highgarden.data.adapter.DealMenuItemDeserializer;
import com.garrorix.highgarden.data.adapter.ListTypeAdapterFactory;
import com.garrorix.highgarden.data.api.model.ApiGsonTypeAdapterFactory;
import com.garrorix.highgarden.data.api.model.DealMenuItem;
import com.garrorix.highgarden.data.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.data.api.model.magazine.LocalMan;
import com.garrorix.highgarden.data.api.model.newuser.AbstractNewUser;
import com.garrorix.highgarden.data.api.model.pass.PassStyledModel;
import com.garrorix.highgarden.data.api.model.product.ProductStyleModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;
import com.garrorix.highgarden.data.json.NonNullCheckAdapter;
import com.garrorix.highgarden.data.json.NonNullStringFactory;
import com.garrorix.highgarden.data.json.NullSafeCollectionAdapter;
import com.garrorix.highgarden.ui.category.model.StyleModel;
import com.garrorix.highgarden.ui.order.model.OrderItemModel;
import com.garrorix.highgarden.ui.profile.address.AddressDataBaseDeserializer;
import com.garrorix.highgarden.ui.profile.address.AddressDataBaseSerializer;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public class HighgardenModule {

    /**
     * Delegates to buildOkHttpClient, which is protected, so a subclass can change how the client
     * is built without changing this entry point.
     */
    OkHttpClient provideOkHttpClient(Context context, UserAgentInterceptor userAgentInterceptor) {
        return buildOkHttpClient(context, userAgentInterceptor);
    }

    /**
     * Returns an AuthInterceptor built from the token provider.
     */
    AuthInterceptor provideAuthInterceptor(AuthInterceptor.TokenProvider tokenProvider) {
        return AuthInterceptor.create(tokenProvider);
    }

    AppInfo provideAppInfo(int versionCode, String appName) {
        // The first AppInfo argument is the fixed string Android_HG; only the version code and app
        // name vary.
        return new AppInfo("Android_HG", versionCode, appName);
    }

    ServiceClient provideServiceClient(DeviceIdProvider deviceIdProvider, NetworkStatus networkStatus) {
        return new ServiceClient(deviceIdProvider, networkStatus);
    }


    /**
     * Returns the user-agent interceptor; the product name is fixed and
     * only the channel varies.
     */
    UserAgentInterceptor provideUserAgentInterceptor(String channel) {
        return UserAgentInterceptor.create("highgarden", channel);
    }


    NetworkStatus provideNetworkStatus(Context context) {
        return ConnectivityStatus.create(context);
    }


    FileDownloader provideFileDownloader(OkHttpClient client) {
        return FileDownloader.create(client);
    }


    Dns provideDns(Context context, Titan titan) {
        // The filter matches only the two API hosts listed in HostWhitelist. The listener logs
        // every resolution HttpDns reports.
        HttpDns dns = new HttpDns.Builder(context)
                .setFilter(new HostWhitelist())
                .setListener(DnsLookupLogger.getInstance())
                .build();
        // The HttpDns is not returned directly; HttpDnsResolver decides on its first lookup
        // whether to use it or the system resolver.
        return new HttpDnsResolver(titan, dns);
    }

    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Gson tries factories registered later before earlier ones. For a type that several of
        // these can handle, the one nearest the end of this chain wins, so reordering these lines
        // can change which adapter reads or writes a type. The EnjoyAddressDataBase serializer and
        // deserializer are separate entries, one per direction.
        builder
                .registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDataBaseSerializer())
                .registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDataBaseDeserializer())
                .registerTypeAdapter(DealMenuItem.class, new DealMenuItemDeserializer())

                .registerTypeAdapterFactory(NullSafeCollectionAdapter.FACTORY)
                .registerTypeAdapterFactory(new ListTypeAdapterFactory())
                .registerTypeAdapterFactory(new NonNullStringFactory())

                .registerTypeAdapterFactory(new NonNullCheckAdapter.Factory())
                .registerTypeAdapterFactory(LocalMan.createTypeAdapterFactory())
                .registerTypeAdapterFactory(ApiGsonTypeAdapterFactory.create())

                .registerTypeAdapterFactory(RestaurantStyledModel.createTypeAdapterFactory())
                .registerTypeAdapterFactory(HomeStyledModel.createTypeAdapterFactory())
                .registerTypeAdapterFactory(PassStyledModel.createTypeAdapterFactory())
                .registerTypeAdapterFactory(ProductStyleModel.createTypeAdapterFactory())
                .registerTypeAdapterFactory(RestaurantProductStyleModel.createTypeAdapterFactory())
                .registerTypeAdapterFactory(SearchProductStyleModel.createTypeAdapterFactory())

                // category
                .registerTypeAdapterFactory(StyleModel.typeFactory())
                .registerTypeAdapterFactory(FilterListStyledModel.createTypeAdapterFactory())

                // order model
                .registerTypeAdapterFactory(OrderItemModel.typeFactory())
                .registerTypeAdapterFactory(AbstractNewUser.createTypeAdapterFactory());
        // Without this, Gson writes characters such as <, >, & and = as unicode escapes inside
        // output strings.
        builder.disableHtmlEscaping();
        return builder.create();
    }


    protected OkHttpClient buildOkHttpClient(Context context, UserAgentInterceptor userAgentInterceptor) {
        // The cache lives in an http folder under the app cache directory.
        File cachePath = new File(context.getCacheDir(), "http");
        // 20 * 1024 * 1024 caps the cache at 20,971,520 bytes (20 MiB).
        Cache cache = new Cache(cachePath, 20 * 1024 * 1024);
        // HttpErrorInterceptor is an application interceptor, so it runs once per call, cache hits
        // included. The user-agent interceptor is a network interceptor, so it runs on each
        // request actually sent, such as each redirect, and not on cache hits. 30 * 1000 ms gives
        // 30-second connect and read timeouts.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpErrorInterceptor())
                .addNetworkInterceptor(userAgentInterceptor)
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache).build();
    }


    static class HostWhitelist implements HttpDns.HostFilter {
        @Override
        public boolean matches(String host) {
            // TextUtils.equals tolerates null, so a null host simply fails to match; matching is
            // exact and case-sensitive.
            return TextUtils.equals("test-api.service.example", host) ||
                    TextUtils.equals("api.service.example", host);
        }
    }

    /**
     * Chooses, once per resolver instance, between the HttpDns delegate and the system resolver,
     * based on the Titan setting use_http_dns.
     */
    static class HttpDnsResolver implements Dns {

        private final Dns delegate;

        /**
         * Null until the first lookup, then holds the Titan answer; volatile so a value set on one
         * thread is seen by lookups on others.
         */
        volatile Boolean useHttpDns;

        private final Titan titan;

        HttpDnsResolver(Titan titan, Dns delegate) {
            this.delegate = delegate;
            this.titan = titan;
        }

        @Override
        public List<InetAddress> lookup(String hostname) throws UnknownHostException {
            // The setting is read once and then kept. A later change to use_http_dns is not seen
            // until a new resolver is built.
            if (useHttpDns == null) {
                useHttpDns = titan.hasSetting("use_http_dns");
            }
            if (useHttpDns) {
                return delegate.lookup(hostname);
            } else {
                timber.log.Timber.tag(HttpDns.class.getSimpleName()).i("Use Local Dns service");
                // Dns.SYSTEM resolves through InetAddress.getAllByName and throws
                // UnknownHostException when the name cannot be resolved.
                return Dns.SYSTEM.lookup(hostname);
            }
        }
    }
}
