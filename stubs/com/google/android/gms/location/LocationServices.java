// Stand-in for Google Play services location, which no registry serves: the fused location API never has a location.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static final class FusedLocationProviderApi {

        FusedLocationProviderApi() {
        }

        public Location getLastLocation(GoogleApiClient client) {
            // Always null here; the real call gives the last known fix when there is one.
            return null;
        }

        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        }

        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        }
    }
}
