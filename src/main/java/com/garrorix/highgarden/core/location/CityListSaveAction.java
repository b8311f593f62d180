/*
 * Side effect for each city list that fetchCityList emits: it writes the list to the manager's
 * city-list cache under the shared key and replaces the previous entry, which
 * CachedCityListFallback later reads back.
 */
package com.garrorix.highgarden.core.location;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

import java.util.List;

import rx.functions.Action1;

final class CityListSaveAction implements Action1<List<GarrorixCity>> {

    private final CityManagerImpl manager;

    private CityListSaveAction(CityManagerImpl manager) {
        this.manager = manager;
    }

    public static Action1<List<GarrorixCity>> create(CityManagerImpl manager) {
        return new CityListSaveAction(manager);
    }

    @Override
    public void call(List<GarrorixCity> cities) {
        manager.getCityListCache().put(CityManagerImpl.GARRORIX_SUPPORTED_CITY_LIST_CACHE_KEY, cities);
    }
}
