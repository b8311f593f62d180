/*
 * Finds the device's city and keeps the last good result in preferences. locate builds fresh
 * locators (AMap always, Play services when available) and passes each LocationResult to the
 * server through fixLocationResult and matchCity. refresh subscribes this controller to that
 * stream, and onNext records the locate time, stores valid locations and cancels the subscription.
 * getLocation only reads the stored value and never starts locating.
 */
package com.garrorix.highgarden.core.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.garrorix.highgarden.core.prefs.LocationPreference;
import com.garrorix.highgarden.lib.api.model.FixLocationResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.GarrorixLocation;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.MetaService;
import com.garrorix.highgarden.util.GarrorixCollections;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 地址定位管理
 */
public class GarrorixLocationController implements LocationController, Observer<GarrorixLocation> {
    private final Context context;
    private final LocationManager locationManager;

    private MetaService metaService;
    private DealService dealService;

    private final SharedPreferences preferences;
    /**
     * Built on the same SharedPreferences with the name "location"; the last locate time is
     * written to those preferences directly.
     */
    private final LocationPreference locationPreference;

    /**
     * Set true when locate starts and cleared in onNext.
     */
    private boolean loading = false;
    /**
     * Kept from refresh so that onNext can unsubscribe after storing a result; each refresh
     * overwrites it.
     */
    private Subscription subscription;

    public GarrorixLocationController(Context context,
                                      LocationManager locationManager,
                                      MetaService metaService,
                                      DealService dealService,
                                      SharedPreferences preferences) {
        this.context = context;
        this.locationManager = locationManager;
        this.metaService = metaService;
        this.dealService = dealService;

        this.preferences = preferences;
        this.locationPreference = new LocationPreference(this.preferences, "location");
    }

    @Override
    public GarrorixLocation getLocation() {
        return locationPreference.getLocation();
    }

    /**
     * Every call creates new locator observables via createLocators, so a source whose manager was
     * destroyed by an earlier run is never reused.
     */
    public Observable<GarrorixLocation> locate() {
        loading = true;

        // Each LocationResult becomes a server-fixed GarrorixLocation, which then gets its
        // supported flag from the city list.
        return Observable.c(Observable.from(createLocators()))
                    .b(new Func1<LocationResult, Observable<GarrorixLocation>>() {
                        @Override
                        public Observable<GarrorixLocation> call(LocationResult locationResult) {
                            return fixLocationResult(locationResult);
                        }
                    })
                    .b(new Func1<GarrorixLocation, Observable<GarrorixLocation>>() {
                        @Override
                        public Observable<GarrorixLocation> call(GarrorixLocation garrorixLocation) {
                            return matchCity(garrorixLocation);
                        }
                    })
                    .b(Schedulers.a())
                    .a(AndroidSchedulers.mainThread());
    }

    @Override
    public void refresh() {
        if (shouldLocate()) {
            // shouldLocate returns true unconditionally, so every refresh starts a new locate and
            // replaces the held subscription.
            subscription = locate().a(this);
        }
    }

    private boolean shouldLocate() {
        return true;
    }

    /**
     * Completion and errors from the chain are ignored; only onNext changes stored state.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(GarrorixLocation result) {
        loading = false;
        // The locate time is written for every result, even one that fails
        // GarrorixLocation.isValid; only valid results replace the stored location.
        preferences.edit().putLong("pref_key_last_locate_time", System.currentTimeMillis()).apply();
        if (GarrorixLocation.isValid(result)) {
            locationPreference.setLocation(result);
        }

        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Sends the raw coordinates to metaService.fixLocation and builds a new GarrorixLocation from
     * the reply. City id and name always come from the server, but coordinates depend on the
     * source: an AMAP result at 31.2, 121.4 keeps those values, while a PLAYSERVICE result takes
     * the server's latitude and longitude instead.
     */
    private Observable<GarrorixLocation> fixLocationResult(final LocationResult result) {
        final double latitude = result.latitude;
        final double longitude = result.longitude;
        return metaService.fixLocation(latitude, longitude)
                .c(new Func1<FixLocationResult, GarrorixLocation>() {
                    @Override
                    public GarrorixLocation call(FixLocationResult fixLocationResponse) {

                        GarrorixLocation location = GarrorixLocation.create();
                        location.cityId = fixLocationResponse.getCityId();
                        location.cityName = fixLocationResponse.getCityName();
                        switch (result.source) {
                            case AMAP:
                                location.latitude = latitude;
                                location.longitude = longitude;
                                break;
                            case PLAYSERVICE:
                                location.latitude = fixLocationResponse.getLatitude();
                                location.longitude = fixLocationResponse.getLongitude();
                                break;
                            default:
                                // DO NOTHING
                                break;
                        }
                        return location;
                    }
                });
    }

    /**
     * Fetches the city list from dealService and marks the location supported when a city has the
     * same cityId. The same object is mutated and emitted again as a one-item Observable.
     */
    final Observable<GarrorixLocation> matchCity(final GarrorixLocation location) {
        return dealService.getCityList()
                .b(new Func1<List<GarrorixCity>, Observable<GarrorixLocation>>() {
                    @Override
                    public Observable<GarrorixLocation> call(List<GarrorixCity> garrorixCities) {
                        // The loop stops at the first city whose id matches; with no match,
                        // isSupported keeps whatever value it already had.
                        for (GarrorixCity c : garrorixCities) {
                            if (location.cityId == c.getCityId()) {
                                location.isSupported = true;
                                break;
                            }
                        }

                        if( location.isSupported ) {
                            Timber.a("#### city %s is supported", location.cityName);
                        } else {
                            Timber.a("#### city %s is NOT supported", location.cityName);
                        }
                        return Observable.just( location );
                    }
                });
    }


    /**
     * AMap is always tried, and the Play services locator is added only when Play services report
     * success on this device, so the list holds one or two sources.
     */
    private List<Observable<LocationResult>> createLocators() {
        List<Observable<LocationResult>> locateObservables = GarrorixCollections.newList();
        locateObservables.add(Observable.create(new AMapLocationObservable(context)));
        if (isPlayServiceAvailable(context)) {
            locateObservables.add(Observable.create(new PlayLocationObservable(context, locationManager)));
        }

        return locateObservables;
    }

    public static boolean isPlayServiceAvailable(Context context) {
        // Zero is ConnectionResult.SUCCESS, the only status treated as available.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0;
    }
}
