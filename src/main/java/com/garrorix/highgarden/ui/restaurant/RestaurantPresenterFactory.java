package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;

import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.core.location.LocationSource;

/**
 * Every b() call builds a new RestaurantPresenter from nine provider values. The module method
 * fixes their order.
 */
public final class RestaurantPresenterFactory implements b.a.c_2<RestaurantPresenter> {

    private final RestaurantModule module;
    private final javax.a.a_2<RestaurantService> restaurantService;
    private final javax.a.a_2<ProductService> productService;
    private final javax.a.a_2<ErrorContext> apiClient;
    private final javax.a.a_2<CityManager> configProvider;
    private final javax.a.a_2<LocationSource> cache;
    private final javax.a.a_2<UserSession> featureFlags;
    private final javax.a.a_2<UserService> userService;
    private final javax.a.a_2<CacheProvider> locationProvider;
    private final javax.a.a_2<Context> context;

    public RestaurantPresenterFactory(

                                      RestaurantModule module
            ,
                                      javax.a.a_2<RestaurantService> restaurantService
            ,
                                      javax.a.a_2<ProductService> productService
            ,
                                      javax.a.a_2<ErrorContext> apiClient
            ,
                                      javax.a.a_2<CityManager> configProvider
            ,
                                      javax.a.a_2<LocationSource> cache
            ,
                                      javax.a.a_2<UserSession> featureFlags
            ,
                                      javax.a.a_2<UserService> userService
            ,
                                      javax.a.a_2<CacheProvider> locationProvider
            ,
                                      javax.a.a_2<Context> context
    ) {

        // These asserts only run when assertions are enabled. With them off, a null provider is
        // kept and fails on the first b() call.
        assert module != null;
        this.module = module;
        assert restaurantService != null;
        this.restaurantService = restaurantService;
        assert productService != null;
        this.productService = productService;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert cache != null;
        this.cache = cache;
        assert featureFlags != null;
        this.featureFlags = featureFlags;
        assert userService != null;
        this.userService = userService;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
        assert context != null;
        this.context = context;
    }

    @Override
    public RestaurantPresenter b() {
        // The order is: restaurant service, product service, error context, city manager, location
        // source, user session, user service, cache provider, context. All nine types differ, so
        // swapping two fails to compile instead of miswiring.
        return b.a.f_2.a(module.providesRestaurantPresenter(restaurantService.b(), productService.b(), apiClient.b(), configProvider.b(), cache.b(), featureFlags.b(), userService.b(), locationProvider.b(), context.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that mirrors the public constructor. It performs the same null asserts.
     */
    public static b.a.c_2<RestaurantPresenter> create(

                                                      RestaurantModule module
            ,
                                                      javax.a.a_2<RestaurantService> restaurantService
            ,
                                                      javax.a.a_2<ProductService> productService
            ,
                                                      javax.a.a_2<ErrorContext> apiClient
            ,
                                                      javax.a.a_2<CityManager> configProvider
            ,
                                                      javax.a.a_2<LocationSource> cache
            ,
                                                      javax.a.a_2<UserSession> featureFlags
            ,
                                                      javax.a.a_2<UserService> userService
            ,
                                                      javax.a.a_2<CacheProvider> locationProvider
            ,
                                                      javax.a.a_2<Context> context
    ) {
        return new RestaurantPresenterFactory(module, restaurantService, productService, apiClient, configProvider, cache, featureFlags, userService, locationProvider, context);
    }
}
