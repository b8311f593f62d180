/*
 * Exposes a platform Location through a getter; this class never assigns the field, so it reads
 * null here.
 */
package com.midarel.cloud;

class LocationService {
    public static final String TAG = LocationService.class.getSimpleName();
    private android.location.Location location;

    public android.location.Location getLocation() {
        return location;
    }
}
