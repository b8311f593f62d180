package com.garrorix.highgarden.ui.restaurant;

import android.content.Context;

import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.RestaurantService;
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantsPresenter;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.core.location.LocationSource;

/**
 * Every b() call builds a new presenter through RestaurantModule, so nothing is held between
 * calls.
 */
public final class NewRestaurantListPresenterFactory implements b.a.c_2<NewRestaurantsPresenter> {

    private final RestaurantModule module;
    private final javax.a.a_2<RestaurantService> restaurantService;
    private final javax.a.a_2<ErrorContext> apiClient;
    private final javax.a.a_2<CityManager> configProvider;
    private final javax.a.a_2<LocationSource> cache;
    private final javax.a.a_2<Context> context;

    public NewRestaurantListPresenterFactory(

                                             RestaurantModule module
            ,
                                             javax.a.a_2<RestaurantService> restaurantService
            ,
                                             javax.a.a_2<ErrorContext> apiClient
            ,
                                             javax.a.a_2<CityManager> configProvider
            ,
                                             javax.a.a_2<LocationSource> cache
            ,
                                             javax.a.a_2<Context> context
    ) {

        // These asserts only run when assertions are enabled. With them off, a null provider is
        // kept and fails on the first b() call.
        assert module != null;
        this.module = module;
        assert restaurantService != null;
        this.restaurantService = restaurantService;
        assert apiClient != null;
        this.apiClient = apiClient;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert cache != null;
        this.cache = cache;
        assert context != null;
        this.context = context;
    }

    @Override
    public NewRestaurantsPresenter b() {
        // Providers are read in the order of the module method's parameters, one b() call each,
        // every time a presenter is built.
        return b.a.f_2.a(module.providesNewRestaurantListPresenter(restaurantService.b(), apiClient.b(), configProvider.b(), cache.b(), context.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory that mirrors the public constructor. It performs the same null asserts.
     */
    public static b.a.c_2<NewRestaurantsPresenter> create(

                                                          RestaurantModule module
            ,
                                                          javax.a.a_2<RestaurantService> restaurantService
            ,
                                                          javax.a.a_2<ErrorContext> apiClient
            ,
                                                          javax.a.a_2<CityManager> configProvider
            ,
                                                          javax.a.a_2<LocationSource> cache
            ,
                                                          javax.a.a_2<Context> context
    ) {
        return new NewRestaurantListPresenterFactory(module, restaurantService, apiClient, configProvider, cache, context);
    }
}
