/*
 * Asks once, on a first install, for location permission and keeps the resulting city location
 * until the caller collects it. requestLocation stores the callback and subscribes to the
 * permission request. The result goes through LocationRequestAction to onPermissionResult, which
 * fills the location field from the location source. deliverLocation later hands a valid location
 * to the callback. markRequested sets the persisted flag that makes both requestLocation and
 * deliverLocation return at once from then on.
 */
package com.garrorix.highgarden.data;

import android.Manifest;
import android.content.SharedPreferences;

import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.base.storage.prefs.BooleanPreference;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.highgarden.core.permission.PermissionRequester;

import rx.Subscriber;
import rx.Subscription;

public class LocationRequester {
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private final BooleanPreference requestedPref;
    final LocationSource resultBus;
    private final PermissionRequester locationProvider;
    private final FirstInstallStore platform;

    private Subscription subscription;
    private LocationCallback callback;
    private CityLocation location;

    public LocationRequester(SharedPreferences sharedPreferences, FirstInstallStore platform, PermissionRequester locationProvider, LocationSource resultBus) {
        // Defaults to false, so a fresh install may ask; once set it stays set, because nothing
        // here clears it.
        requestedPref = new BooleanPreference(sharedPreferences, "request_location_already", false);
        this.platform = platform;
        this.locationProvider = locationProvider;
        this.resultBus = resultBus;
    }

    public void requestLocation(android.support.v4.app.FragmentActivity fragment, LocationCallback callback) {
        if (isRequested()) {
            return;
        }

        // Besides the persisted flag, the first-install flag must still be true; when it is false
        // no callback is stored, so deliverLocation later finds none.
        if (!platform.isFirstInstalled()) {
            return;
        }

        this.callback = callback;

        subscription = locationProvider.with(fragment)
                .request(5000L, LOCATION_PERMISSIONS)
                .subscribe(LocationRequestAction.create(this), RxUtils.errorAction());

    }

    // Once the permissions are granted, asks the location source for the current location and keeps it
    static void onPermissionResult(final LocationRequester requester, Boolean granted) {
        if (granted) {
            // Errors and completion are ignored, so a failed lookup leaves the location as it was;
            // a denied permission does nothing at all.
            requester.resultBus.requestLocation(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object result) {
                    setLocation((CityLocation) result);
                }

                public void setLocation(CityLocation location) {
                    requester.location = location;
                }
            });
        }
    }

    public void unsubscribe() {
        RxUtils.unsubscribe(subscription);
        // Drops the held result along with the subscription, so a later deliverLocation has no
        // earlier location to pass on.
        location = null;
    }

    public void deliverLocation() {
        // Returns at once after markRequested, and also when requestLocation never stored a
        // callback.
        if (isRequested()) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (LocationValidator.isValid(location)) {
            callback.onLocationResult(location);
        }
    }

    public void markRequested() {
        requestedPref.set(true);
    }

    private boolean isRequested() {
        return requestedPref.get();
    }

    public interface LocationCallback {
        void onLocationResult(CityLocation location);
    }
}
