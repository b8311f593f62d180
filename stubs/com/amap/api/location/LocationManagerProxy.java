// Stand-in for the AMap (Gaode) location (older API) SDK, which no registry serves: requests are taken but no fix is ever reported.
package com.amap.api.location;

import android.content.Context;

public class LocationManagerProxy {

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** No location service here: the listener gets no fix and no error. */
    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
    }

    public void removeUpdates(AMapLocationListener listener) {
    }

    public void destroy() {
    }
}
