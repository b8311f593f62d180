/*
 * Stores the chosen city as an id and a name in SharedPreferences, with defaults picked once from
 * the location given at construction. getCity reads both keys into a new GarrorixCity on each
 * call; setCity writes both.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.GarrorixLocation;

/**
 * 保存当前选择的城市
 */
public class GarrorixCityPreference {
    private final SharedPreferences preferences;
    private final GarrorixCity city;

    private final String cityIdKey;
    private final String cityNameKey;

    private final LongPreference cityIdPreference;
    private final StringPreference cityNamePreference;

    public GarrorixCityPreference(SharedPreferences preferences, GarrorixLocation location) {
        this.preferences = preferences;
        this.city = new GarrorixCity();

        cityIdKey = "deal_default__city_id";
        cityNameKey = "deal_default__city_name";

        // A null location, a city id of 1 or an unsupported location falls back to the fixed city
        // 140; otherwise the located city's id and name become the defaults.
        if (location == null || location.cityId == 1 || !location.isSupported) {
            // 默认城市
            city.setCityId(140L);
            city.setCityName("北京");
        } else {
            // 定位可用
            city.setCityId(location.cityId);
            city.setCityName(location.cityName);
        }

        // These defaults only count while the keys are unset; after setCity the stored values win
        // whatever location is passed later.
        cityIdPreference = new LongPreference(this.preferences, cityIdKey, city.getCityId());
        cityNamePreference = new StringPreference(this.preferences, cityNameKey, city.getCityName());
    }

    public GarrorixCity getCity() {
        // A fresh object is built on each call, so changing it alters nothing stored until
        // setCity.
        GarrorixCity city = new GarrorixCity();
        city.setCityId(cityIdPreference.getValue());
        city.setCityName(cityNamePreference.getValue());
        return city;
    }

    public void setCity(GarrorixCity city) {
        cityIdPreference.setValue(city.getCityId());
        cityNamePreference.setValue(city.getCityName());
    }

}
