/*
 * Builds NewRestaurantsPresenter instances for the dependency graph by taking one value from each
 * of five providers and passing them to RestaurantModule.providesNewRestaurantListPresenter. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * Each get() therefore asks every provider again, and the module method constructs a new presenter
 * every time. The static create method builds a factory from the same six arguments.
 */
package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;

import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantsPresenter;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.core.location.LocationSource;

public final class NewRestaurantListPresenterFactory implements dagger.internal.Factory<NewRestaurantsPresenter> {

    private final RestaurantModule module;
    private final javax.inject.Provider<RestaurantService> restaurantService;
    /**
     * Despite its name, this provider supplies the ErrorContext, and cache supplies the
     * LocationSource; the argument order in get() depends on this pairing.
     */
    private final javax.inject.Provider<ErrorContext> apiClient;
    private final javax.inject.Provider<CityManager> cityManagerProvider;
    private final javax.inject.Provider<LocationSource> cache;
    private final javax.inject.Provider<Context> context;

    /**
     * Stores references only. The asserts run only when Java assertions are enabled, so with them
     * off a null provider is kept and fails with a NullPointerException at the first get().
     */
    public NewRestaurantListPresenterFactory(

                                             RestaurantModule module
            ,
                                             javax.inject.Provider<RestaurantService> restaurantService
            ,
                                             javax.inject.Provider<ErrorContext> apiClient
            ,
                                             javax.inject.Provider<CityManager> cityManagerProvider
            ,
                                             javax.inject.Provider<LocationSource> cache
            ,
                                             javax.inject.Provider<Context> context
    ) {

        assert module != null;
        this.module = module;
        assert restaurantService != null;
        this.restaurantService = restaurantService;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
        assert cache != null;
        this.cache = cache;
        assert context != null;
        this.context = context;
    }

    @Override
    public NewRestaurantsPresenter get() {
        // Provider values are passed in the module method's parameter order: service,
        // ErrorContext, city manager, location source, context. If the module returned null,
        // checkNotNull throws a NullPointerException carrying the message below.
        return dagger.internal.Preconditions.checkNotNull(module.providesNewRestaurantListPresenter(restaurantService.get(), apiClient.get(), cityManagerProvider.get(), cache.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as calling the constructor, but returns the result typed as the Factory
     * interface.
     */
    public static dagger.internal.Factory<NewRestaurantsPresenter> create(

                                                          RestaurantModule module
            ,
                                                          javax.inject.Provider<RestaurantService> restaurantService
            ,
                                                          javax.inject.Provider<ErrorContext> apiClient
            ,
                                                          javax.inject.Provider<CityManager> cityManagerProvider
            ,
                                                          javax.inject.Provider<LocationSource> cache
            ,
                                                          javax.inject.Provider<Context> context
    ) {
        return new NewRestaurantListPresenterFactory(module, restaurantService, apiClient, cityManagerProvider, cache, context);
    }
}
