/*
 * Reports analytics events through MobclickAgent, adding to each event that has parameters the
 * city id read once from the city preference at construction.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class StatisticHelper {

    public interface TraceParams {
        Map<String, String> getParams();
    }

    public long cityId;

    public StatisticHelper(GarrorixCityPreference cityPreference) {
        // The preference or its city may be null; cityId then stays 0, and 0 is what gets
        // reported.
        if ((null != cityPreference) && (null != cityPreference.getCity())) {
            this.cityId = cityPreference.getCity().getCityId();
        }

    }

    public void trackEvent(Context context, String eventId, TraceParams params) {
        if (Strings.isEmpty(eventId)) {
            throw new IllegalArgumentException("eventId can't be empty");
        }
        Map<String, String> map = params.getParams();
        // The city id goes into the caller's own map, so that map is changed; a null or empty map
        // sends the bare event without the city id.
        if ((map != null) && (map.size() != 0)) {
            map.put("user_city_id", String.valueOf(cityId));
            MobclickAgent.onEvent(context, eventId, map);
        } else {
            MobclickAgent.onEvent(context, eventId);
        }
    }

}
