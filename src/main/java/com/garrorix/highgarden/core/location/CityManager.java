/*
 * Contract for loading the supported city list and for resolving the chosen, the located and the
 * default city.
 */
package com.garrorix.highgarden.core.location;

import com.garrorix.highgarden.data.api.model.GarrorixCity;

import java.util.List;

import rx.Single;

public interface CityManager {

    void refreshCityList();

    Single<List<GarrorixCity>> fetchCityList();

    GarrorixCity getCurrentCity();

    GarrorixCity getLocatedCity();

    GarrorixCity getDefaultCity();

    void saveCity(GarrorixCity city);
}
