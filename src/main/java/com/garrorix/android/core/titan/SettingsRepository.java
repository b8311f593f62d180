/*
 * Keeps Titan settings in a typed cache under one fixed key. loadSettings reads them back
 * synchronously, while refresh fetches new ones in the background and passes them through
 * SettingsMapper and SettingsSaver to saveSettings.
 */
package com.garrorix.android.core.titan;

import android.annotation.SuppressLint;
import android.support.v4.util.ArrayMap;

import com.garrorix.android.cache.Cache;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationValidator;

class SettingsRepository {

    private final Cache<TitanSettings> cache;
    private final Titan.TitanService service;

    SettingsRepository(Titan.TitanService service, Cache<TitanSettings> cache) {
        this.cache = cache;
        this.service = service;
    }

    TitanSettings loadSettings() {
        TitanSettings settings = null;
        if (cache.contains("titan_settings_cache_key")) {
            settings = cache.get("titan_settings_cache_key");
        }
        // A missing key and a null cached value both give an empty TitanSettings, so callers never
        // get null and just see no keys.
        return settings == null ? new TitanSettings(new ArrayMap<String, java.util.Map<String, String>>()) : settings;
    }

    @SuppressLint("ERADICATE_NULL_METHOD_CALL")
    void refresh(CityLocation cityLocation) {
        // Without a valid location all three query values stay null, and Retrofit leaves null
        // query parameters out of the request.
        String cityId = null;
        String lat = null;
        String lng = null;
        if (LocationValidator.isValid(cityLocation)) {
            cityId = String.valueOf(cityLocation.getCityId());
            lat = String.valueOf(cityLocation.getLatitude());
            lng = String.valueOf(cityLocation.getLongitude());
        }
        // Returns at once and the request runs on the io scheduler, so the cache only changes when
        // the response arrives; errors go to RxUtils.errorAction, not the caller.
        service
                .fetchSettings(cityId, lat, lng)
                .map(SettingsMapper.getInstance())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(SettingsSaver.forRepository(this), RxUtils.errorAction());
    }

    void saveSettings(TitanSettings settings) {
        cache.put("titan_settings_cache_key", settings);
    }
}
