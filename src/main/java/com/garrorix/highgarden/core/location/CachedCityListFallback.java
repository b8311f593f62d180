/*
 * Error handler for the remote city-list request: it discards the Throwable and returns the list
 * last cached by CityManagerImpl, or an empty read-only list when nothing is cached.
 */
package com.garrorix.highgarden.core.location;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

import java.util.List;

import rx.functions.Func1;

final class CachedCityListFallback implements Func1<Throwable, List<GarrorixCity>> {

    private final CityManagerImpl manager;

    private CachedCityListFallback(CityManagerImpl manager) {
        this.manager = manager;
    }

    public static Func1<Throwable, List<GarrorixCity>> create(CityManagerImpl cityManager) {
        return new CachedCityListFallback(cityManager);
    }

    @Override
    public List<GarrorixCity> call(final Throwable throwable) {
        return manager.getCachedCityList();
    }
}
