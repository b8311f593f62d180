/*
 * Persists the chosen city as an id preference and a name preference in SharedPreferences. A city
 * counts as chosen only when both keys are set. On load, id 1, which is also the default of the id
 * preference, maps to the default city; any other id is rebuilt together with the stored name.
 */
package com.garrorix.highgarden.core.location;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.LongPreference;
import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.highgarden.data.api.model.GarrorixCity;

public class CityPreferences {

    private final LongPreference cityIdPref;
    private final StringPreference cityNamePref;

    public CityPreferences(final SharedPreferences sharedPreferences) {
        this.cityIdPref = new LongPreference(sharedPreferences, "deal_default__city_id", 1L);
        this.cityNamePref = new StringPreference(sharedPreferences, "deal_default__city_name", "选择城市");
    }

    public boolean isCitySet() {
        return this.cityIdPref.isSet() && cityNamePref.isSet();
    }

    public void saveCity(GarrorixCity city) {
        // The two values are written separately, and isCitySet turns true only once both have been
        // written.
        this.cityIdPref.set(city.getCityId());
        this.cityNamePref.set(city.getCityName());
    }

    public GarrorixCity loadCity() {
        // 城市 id 为默认值 1 时使用默认城市
        if (this.cityIdPref.get() == 1L) {
            return GarrorixCity.createWithDefault();
        } else {
            return new GarrorixCity((int) cityIdPref.get(), cityNamePref.get());
        }
    }
}
