/*
 * Turns a CityLocation into request query parameters. The result holds latitude and longitude as
 * decimal strings under the names the caller gives, or "lat" and "lng" by default. An invalid
 * location gives an empty map, so callers can add the result without checking. In both cases the
 * map is read-only.
 */
package com.garrorix.highgarden.core.location;

import android.support.v4.util.ArrayMap;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationValidator;

import java.util.Collections;
import java.util.Map;

public class LocationParams {

    public static Map<String, String> toQueryParams(final CityLocation info) {
        return toQueryParams("lat", "lng", info);
    }

    public static Map<String, String> toQueryParams(final String latitudeName, final String longitudeName, final CityLocation info) {
        Preconditions.checkNotNull(latitudeName);
        Preconditions.checkNotNull(longitudeName);

        Map<String, String> paramsMap;
        if (LocationValidator.isValid(info)) {
            // Sized for the two entries; for example, latitude 31.2 is stored as "31.2" through
            // String.valueOf.
            paramsMap = new ArrayMap<>(2);
            paramsMap.put(latitudeName, String.valueOf(info.getLatitude()));
            paramsMap.put(longitudeName, String.valueOf(info.getLongitude()));
            paramsMap = Collections.unmodifiableMap(paramsMap);
        } else {
            paramsMap = Collections.emptyMap();
        }

        return paramsMap;
    }
}
