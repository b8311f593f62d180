/*
 * Builds the app-wide objects. Each static method takes its dependencies as parameters, so the
 * caller decides the build order and which instances are shared. Several results feed others here:
 * the Scheduler goes into RxSetup, the PermissionRequester into PermissionHelper, and the
 * DeviceIdProvider into both the cart store and the push manager. Shared inputs such as
 * SharedPreferences, CacheProvider, Bus, Context and the OkHttpClient are passed in rather than
 * made here. Any objects given the same instance therefore work on the same preferences, cache and
 * event bus.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.garrorix.android.core.device.DeviceIdFactory;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.android.core.RequestInterceptor;
import com.google.gson.Gson;
import com.garrorix.android.core.BusProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network2.FileDownloader;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.lib.thread.AppSchedulers;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.task.TaskExecutor;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.RxSetup;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouterImpl;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.location.CityManagerImpl;
import com.garrorix.highgarden.core.location.LocationRepository;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.PaymentService;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.core.script.ScriptEngine;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.service.LocationService;
import com.garrorix.highgarden.data.api.service.MetaService;
import com.garrorix.highgarden.data.api.service.PushService;
import com.garrorix.highgarden.ui.ad.AdCache;
import com.garrorix.highgarden.ui.ad.AdCacheImpl;
import com.garrorix.highgarden.ui.cart.CartCalculator;
import com.garrorix.highgarden.ui.cart.CartCalculatorImpl;
import com.garrorix.highgarden.ui.cart.CartStateStore;
import com.garrorix.highgarden.ui.cart.CartStatusManager;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.squareup.otto.Bus;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;
import rx.Scheduler;
import retrofit2.Retrofit;

/**
 * Callers pick these methods by return type.
 */
public class AppModule {
    static DeviceInfo provideDeviceInfo(Context context, SharedPreferences sharedPreferences) {
        return new DeviceInfo(context, sharedPreferences);
    }

    static DeviceIdProvider provideDeviceIdProvider(Context context, OkHttpClient okHttpClient, RequestInterceptor requestInterceptor, CacheProvider cacheProvider) {
        // newBuilder().build() makes a separate client that holds the request interceptor, so the
        // shared OkHttpClient passed in is left as it was. addInterceptor appends, so this
        // interceptor runs after any application interceptors the client already has. The cache
        // provider gives the id builder its disk store.
        return DeviceIdFactory.create(context).setDiskCache(cacheProvider).setHttpClient(okHttpClient.newBuilder().addInterceptor(requestInterceptor).build()).build();
    }

    /**
     * The Context argument is not read; the method always returns 25600, and VersionCodeFactory
     * boxes it into an Integer.
     */
    static int provideVersionCode(Context context) {
        return 25600;
    }

    /**
     * As with the version code, the Context is not read and the same literal is returned on every
     * call.
     */
    static String provideVersionName(Context context) {
        return "2.5.6";
    }

    static Bus provideBus() {
        return BusProvider.create();
    }

    static CityManager provideCityManager(
            Context context,
            Gson gson,
            SharedPreferences preferences,
            LocationSource locationSource,
            CacheProvider cacheProvider,
            MetaService metaService) {
        // The argument order differs from this method's parameters. locationSource goes before
        // preferences, and metaService before cacheProvider, to match the CityManagerImpl
        // constructor.
        return new CityManagerImpl(context, gson, locationSource, preferences, metaService, cacheProvider);
    }

    static ScriptEngine provideScriptEngine() {
        return new ScriptEngine();
    }

    /**
     * The ScriptEngine passed in is used as given; provideScriptEngine makes a new one on each call.
     */
    static CartCalculator provideCartCalculator(
            Context context,
            FileDownloader fileDownloader,
            Gson gson,
            ScriptEngine scriptEngine) {

        return new CartCalculatorImpl(
                context,
                fileDownloader,
                gson,
                scriptEngine);
    }

    static Scheduler provideScheduler() {
        return AppSchedulers.create();
    }

    /**
     * Wraps the scheduler it is given rather than creating its own.
     */
    static RxSetup provideRxSetup(Scheduler scheduler) {
        return new RxSetup(scheduler);
    }

    static CartStateStore provideCartStateStore(
            SharedPreferences sharedPreferences,
            Bus bus,
            CartService cartService,
            DeviceIdProvider deviceIdProvider) {

        // A CartStatusManager is returned under the CartStateStore type, so callers see only that
        // interface.
        return new CartStatusManager(
                sharedPreferences,
                bus,
                cartService,
                deviceIdProvider);
    }

    /**
     * Although named for the repository, this supplies the LocationSource type, which is the one
     * provideCityManager takes as a parameter.
     */
    static LocationSource provideLocationRepository(
            Context context,
            LocationManager locationManager,
            LocationService locationService,
            SharedPreferences sharedPreferences,
            CacheProvider cacheProvider,
            Bus bus) {

        // Arguments are reordered for the LocationRepository constructor: cacheProvider moves up
        // to third, and sharedPreferences moves to last, after bus.
        return new LocationRepository(
                context, locationManager, cacheProvider,
                locationService, bus, sharedPreferences
        );
    }

    static Toaster provideToaster(Context context) {
        return new Toaster(context);
    }

    static AdCache provideAdCache(Context context, CacheProvider cacheProvider) {
        return new AdCacheImpl(context, cacheProvider);
    }

    static ChannelNameProvider provideChannelNameProvider(Context context, SharedPreferences sharedPreferences) {
        return new ChannelNameProvider(context, sharedPreferences);
    }

    static TabSelectionStore provideTabSelectionStore(SharedPreferences sharedPreferences) {
        return new TabSelectionStore(sharedPreferences);
    }

    static Dispatcher provideDispatcher() {
        // The executor from TaskExecutor.create() is exposed as a Dispatcher, the type
        // CoreComponentModule hands to HybridManager.
        return TaskExecutor.create();
    }

    static PushManager providePushManager(
            Context context,
            PushService pushService,
            DeviceIdProvider deviceIdProvider,
            SharedPreferences sharedPreferences) {

        return new PushManager(context, pushService, deviceIdProvider, sharedPreferences);
    }

    static EnjoyLinkRouter provideEnjoyLinkRouter(
            Context context,
            UserSession sessionManager,
            SessionTracker sessionTracker,
            HybridManager hybridManager,
            Titan titan) {
        // sessionTracker is passed ahead of sessionManager, the reverse of this method's parameter
        // order.
        return new EnjoyLinkRouterImpl(context, sessionTracker, sessionManager, hybridManager, titan);
    }

    static PaymentClient providePaymentClient(Context context, Retrofit retrofit) {
        // The PaymentService proxy is created from the Retrofit given here, so payment calls use
        // that instance's base URL, client and converters.
        return new PaymentClient.Builder(context)
                .setService(retrofit.create(PaymentService.class))
                .build();
    }

    static PermissionRequester providePermissionRequester() {
        return new PermissionRequester();
    }

    static PermissionHelper providePermissionHelper(PermissionRequester permissionRequester) {
        // The helper wraps the requester it is given, so pass the same PermissionRequester
        // everywhere if requests must share its state.
        return new PermissionHelper(permissionRequester);
    }

    static IconBuilder provideIconBuilder(Context context) {
        return IconBuilder.create(context);
    }

    static IWXAPI provideWeChatApi(Context context) {
        // The same app id string is used to create the API object and then to register it.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // Registration happens before the object is returned, so every caller gets an API object
        // that is already registered.
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }

    static KefuChatHelper provideKefuChatHelper(Context context, SharedPreferences sharedPreferences) {
        return new KefuChatHelper(context, sharedPreferences);
    }
}
