/*
 * Declares the Dagger 1 providers for the app's shared data and networking objects. These cover
 * the event bus, an HTTP client with auth and error-reporting interceptors, user state and its
 * token provider, and Gson. They also cover one package-named SharedPreferences file, the cache
 * and settings managers, Picasso, and an Rx scheduler with the objects built on it. Most providers
 * are singletons; DealDatabase and GarrorixCityPreference are built anew on each injection.
 * authInterceptor and createHttpClient are public static and need no module instance.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garrorix.highgarden.core.AndroidCacheManager;
import com.garrorix.highgarden.core.AndroidSettingsManager;
import com.garrorix.highgarden.core.AuthTokenProvider;
import com.garrorix.highgarden.core.EnjoyAuthTokenProvider;
import com.garrorix.highgarden.core.EventBus;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.analytics.ReportHttpErrorInterceptor;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.library.SettingsManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.core.network.GarrorixScheduler;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.prefs.StringPreference;
import com.garrorix.highgarden.core.qualifier.ClientVersionCode;
import com.garrorix.highgarden.core.qualifier.ForApplication;
import com.garrorix.highgarden.core.qualifier.LancherAdList;
import com.garrorix.highgarden.core.rx.GarrorixScheduleTransformer;
import com.garrorix.highgarden.core.rx.RxJavaConfigure;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.data.model.EnumSerializer;
import com.garrorix.highgarden.lib.api.model.EnjoyAddressDataBase;
import com.garrorix.highgarden.lib.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.ui.profile.address.AddressDatabaseDeserializer;
import com.garrorix.highgarden.ui.profile.address.AddressDatabaseSerializer;
import com.garrorix.highgarden.util.ImageRequestTransformer;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import rx.Scheduler;

import timber.log.Timber;

/**
 * base data module
 */
@Module(includes = {
        ApiModule.class,
        ContextModule.class,
        UtilsModule.class,
        LocationModule.class,
        AnalyticsModule.class
},

        injects = {
                DealDatabase.class
        },
        complete = false,
        library = true)
@SuppressWarnings("unused")
public class DataModule {

    @Provides
    @Singleton
    Bus provideEventBus() {
        // @Singleton only makes the graph keep the first result; the instance itself comes from
        // EventBus.getInstance.
        return EventBus.getInstance();
    }

    // Application interceptors run in list order, so the auth interceptor adds its header before
    // ReportHttpErrorInterceptor sees the request. Network interceptors are passed as null, which
    // createHttpClient treats as none. Picasso downloads through a copy of this client without the
    // auth interceptor, so image requests get the cache and timeouts but not the header.
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@ForApplication Context context, Tracker tracker, AuthTokenProvider authTokenProvider) {
        Interceptor interceptor = new ReportHttpErrorInterceptor(tracker);
        return createHttpClient(context, null, GarrorixCollections.listOf(authInterceptor(authTokenProvider), interceptor));
    }

    @Provides
    @Singleton
    AuthTokenProvider provideAuthTokenProvider(UserState userState) {
        // The provider starts from the account UserState holds now and is then registered as a
        // listener on userState, so account changes UserState reports can reach it.
        EnjoyAuthTokenProvider enjoyAuthTokenProvider = new EnjoyAuthTokenProvider(userState.getAccount());
        userState.addListener(enjoyAuthTokenProvider);
        return enjoyAuthTokenProvider;
    }

    @Provides
    @Singleton
    SnsPreferencesHelper provideSnsPreferencesHelper(SharedPreferences sharedPreferences) {
        return new SnsPreferencesHelper(sharedPreferences);
    }

    @Provides
    @Singleton
    UserState provideUserState(@ForApplication Context context, SharedPreferences sharedPreferences, CacheManager cacheManager, Bus bus) {
        return new UserState(context, cacheManager, sharedPreferences, bus);
    }

    @Provides
    DealDatabase provideDealDatabase(DealService dealService) {
        return new DealDatabase(dealService);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // registerTypeAdapter matches the exact class, so these adapters apply to
        // GarrorixOrderStatus and EnjoyAddressDataBase themselves, not to subclasses; the address
        // type gets its deserializer and serializer in two separate registrations.
        builder.registerTypeAdapter(GarrorixOrderStatus.class, new EnumSerializer());
        builder.registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDatabaseDeserializer());
        builder.registerTypeAdapter(EnjoyAddressDataBase.class, new AddressDatabaseSerializer());
        return builder.create();
    }

    @Provides @Singleton
    SharedPreferences provideSharedPreferences(@ForApplication Context context) {
        // The file is named after the app package and opened MODE_PRIVATE. SnsPreferencesHelper,
        // UserState, the ad list preference, GarrorixCityPreference and AndroidSettingsManager all
        // receive this one instance, so their keys share one file.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Provides
    GarrorixCityPreference provideGarrorixCityPreferences(SharedPreferences sharedPreferences, LocationController locationController) {
        // The location is read once per call and handed to the constructor; since this provider is
        // unscoped, every injection triggers a fresh read.
        return new GarrorixCityPreference(sharedPreferences, locationController.getLocation());
    }

    @Provides
    @Singleton
    @LancherAdList
    StringPreference provoideAdListPreferences(SharedPreferences sharedPreferences) {
        // "ad_list" is the key inside the shared preferences file and must not clash with keys
        // other helpers write to that same file.
        return new StringPreference(sharedPreferences, "ad_list");
    }

    @Provides @Singleton
    CacheManager provideCacheManager(@ForApplication Context context, Gson gson, @ClientVersionCode int versionCode) {
        return new AndroidCacheManager(context, gson, versionCode);
    }

    @Provides @Singleton
    Picasso providePicasso(@ForApplication Context context, OkHttpClient client) {
        // Interceptors are matched by class, so every DataModule$2, meaning every interceptor made
        // by authInterceptor, is dropped while ReportHttpErrorInterceptor stays. Removing through
        // the iterator avoids ConcurrentModificationException while walking the list.
        OkHttpClient imageClient = client.clone();
        for (Iterator<Interceptor> it = imageClient.interceptors().iterator(); it.hasNext(); ) {
            if (it.next() instanceof DataModule$2) {
                it.remove();
            }
        }
        return new Picasso.Builder(context)
                .requestTransformer(new ImageRequestTransformer())
                .downloader(new OkHttpDownloader(imageClient))
                .listener(new DataModule$1())
                .build();
    }

    @Provides @Singleton
    SettingsManager provideSettingsManager(SharedPreferences sharedPreferences) {
        return new AndroidSettingsManager(sharedPreferences);
    }

    @Singleton
    @Provides
    ScheduleTransformer provideReactiveTransformer(Scheduler scheduler) {
        return new GarrorixScheduleTransformer(scheduler);
    }

    @Singleton
    @Provides
    Scheduler provideDefaultScheduler() {
        // This one scheduler is what the ScheduleTransformer and RxJavaConfigure providers
        // receive.
        return GarrorixScheduler.create();
    }

    @Singleton
    @Provides
    RxJavaConfigure provideRxjavaConfigure(Scheduler scheduler){
        return new RxJavaConfigure(scheduler);
    }

    @Provides @Singleton
    StatisticHelper provideStatisticHelper(GarrorixCityPreference garrorixCityPreference) {
        return new StatisticHelper(garrorixCityPreference);
    }

    public static Interceptor authInterceptor(final AuthTokenProvider authTokenProvider) {
        // Each call returns a new interceptor; providePicasso depends on its class, DataModule$2,
        // to find and strip it.
        return new DataModule$2(authTokenProvider);
    }

    public static OkHttpClient createHttpClient(Context context,
                                                List<? extends Interceptor> networkInterceptors,
                                                List<? extends Interceptor> applicationInterceptors) {
        // Example: a client from here waits up to 15 000 ms to connect and 20 000 ms per read. Its
        // disk cache holds up to 20 * 1024 * 1024 = 20 971 520 bytes in the http folder of the
        // app's cache directory.
        OkHttpClient okHttpClient = new OkHttpClient();

        okHttpClient.setConnectTimeout(15000, TimeUnit.MILLISECONDS);
        okHttpClient.setReadTimeout(20000, TimeUnit.MILLISECONDS);

        // If setting up the cache throws IOException, the exception goes to Timber and the client
        // is still returned, only without a disk cache.
        try {
            File cacheDir = new File(context.getCacheDir(), "http");
            Cache cache = new Cache(cacheDir, 20 * 1024 * 1024);
            okHttpClient.setCache(cache);
        } catch (IOException e) {
            Timber.c(e, "Unable to install disk cache.");
        }

        // A null or empty list is skipped, so the null passed by provideOkHttpClient adds no
        // network interceptors; a non-empty list is appended in its own order.
        if (!GarrorixCollections.isNullOrEmpty(networkInterceptors)) {
            okHttpClient.networkInterceptors().addAll(networkInterceptors);
        }

        if (!GarrorixCollections.isNullOrEmpty(applicationInterceptors)) {
            okHttpClient.interceptors().addAll(applicationInterceptors);
        }
        return okHttpClient;
    }
}
