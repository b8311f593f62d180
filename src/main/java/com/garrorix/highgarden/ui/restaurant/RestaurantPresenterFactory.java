/*
 * Creates a RestaurantPresenter for the dependency graph by resolving nine providers and passing
 * their values to RestaurantModule.providesRestaurantPresenter. The constructor only stores the
 * module and the providers, and resolution happens inside get(). Every get() therefore asks each
 * provider again and, because the module method constructs a new presenter, returns a fresh
 * instance each time. create builds a factory from the same ten arguments and returns it as the
 * Factory interface.
 */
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

public final class RestaurantPresenterFactory implements dagger.internal.Factory<RestaurantPresenter> {

    private final RestaurantModule module;
    private final javax.inject.Provider<RestaurantService> restaurantService;
    private final javax.inject.Provider<ProductService> productService;
    /**
     * The field names here do not follow their types: apiClient supplies the ErrorContext, cache
     * the LocationSource and featureFlags the UserSession. Keep that pairing when touching the
     * argument order in get().
     */
    private final javax.inject.Provider<ErrorContext> apiClient;
    private final javax.inject.Provider<CityManager> cityManagerProvider;
    private final javax.inject.Provider<LocationSource> cache;
    private final javax.inject.Provider<UserSession> featureFlags;
    private final javax.inject.Provider<UserService> userService;
    private final javax.inject.Provider<CacheProvider> cacheProviderProvider;
    private final javax.inject.Provider<Context> context;

    /**
     * Stores references only. Each assert checks its argument only when Java assertions are
     * enabled, so with them off a null provider is kept and surfaces as a NullPointerException in
     * get().
     */
    public RestaurantPresenterFactory(

                                      RestaurantModule module
            ,
                                      javax.inject.Provider<RestaurantService> restaurantService
            ,
                                      javax.inject.Provider<ProductService> productService
            ,
                                      javax.inject.Provider<ErrorContext> apiClient
            ,
                                      javax.inject.Provider<CityManager> cityManagerProvider
            ,
                                      javax.inject.Provider<LocationSource> cache
            ,
                                      javax.inject.Provider<UserSession> featureFlags
            ,
                                      javax.inject.Provider<UserService> userService
            ,
                                      javax.inject.Provider<CacheProvider> cacheProviderProvider
            ,
                                      javax.inject.Provider<Context> context
    ) {

        assert module != null;
        this.module = module;
        assert restaurantService != null;
        this.restaurantService = restaurantService;
        assert productService != null;
        this.productService = productService;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
        assert cache != null;
        this.cache = cache;
        assert featureFlags != null;
        this.featureFlags = featureFlags;
        assert userService != null;
        this.userService = userService;
        assert cacheProviderProvider != null;
        this.cacheProviderProvider = cacheProviderProvider;
        assert context != null;
        this.context = context;
    }

    @Override
    public RestaurantPresenter get() {
        // Values follow the module method's parameter order: RestaurantService, ProductService,
        // ErrorContext, CityManager, LocationSource, UserSession, UserService, CacheProvider,
        // Context. Because the presenter builds its UserPassCache from the CacheProvider, each
        // call also gets a new cache wrapper. A null from the module makes checkNotNull throw a
        // NullPointerException with the message shown.
        return dagger.internal.Preconditions.checkNotNull(module.providesRestaurantPresenter(restaurantService.get(), productService.get(), apiClient.get(), cityManagerProvider.get(), cache.get(), featureFlags.get(), userService.get(), cacheProviderProvider.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Works the same as the constructor, taking its arguments in exactly the same order.
     */
    public static dagger.internal.Factory<RestaurantPresenter> create(

                                                      RestaurantModule module
            ,
                                                      javax.inject.Provider<RestaurantService> restaurantService
            ,
                                                      javax.inject.Provider<ProductService> productService
            ,
                                                      javax.inject.Provider<ErrorContext> apiClient
            ,
                                                      javax.inject.Provider<CityManager> cityManagerProvider
            ,
                                                      javax.inject.Provider<LocationSource> cache
            ,
                                                      javax.inject.Provider<UserSession> featureFlags
            ,
                                                      javax.inject.Provider<UserService> userService
            ,
                                                      javax.inject.Provider<CacheProvider> cacheProviderProvider
            ,
                                                      javax.inject.Provider<Context> context
    ) {
        return new RestaurantPresenterFactory(module, restaurantService, productService, apiClient, cityManagerProvider, cache, featureFlags, userService, cacheProviderProvider, context);
    }
}
