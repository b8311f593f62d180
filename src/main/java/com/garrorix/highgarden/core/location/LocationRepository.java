/*
 * Keeps the last known city location in a disk cache and refreshes it from the device.
 * locationStream takes one AMap fix on the IO scheduler, sends its coordinates to
 * LocationService.fixLocation to resolve a city, and delivers the result on the main thread.
 * handleLocationUpdate stores each valid result and clears the loading flag. When the city id
 * differs from the cached one, it also posts a SessionHolder event on the Bus. Reads go through
 * getLocation. It first moves any location still held in the older LocationStore preference into
 * the cache, and it returns the default location when the cached entry is missing or invalid.
 */
package com.garrorix.highgarden.core.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.highgarden.data.LocationStore;
import com.garrorix.highgarden.data.api.model.FixLocationResult;
import com.garrorix.highgarden.data.api.service.LocationService;
import com.garrorix.highgarden.ui.home.SessionHolder;
import com.squareup.otto.Bus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class LocationRepository implements LocationSource, Observer<CityLocation> {

    /**
     * Key for the single cached location; migrateLegacyLocation also writes the preference value
     * under it.
     */
    private static final String GARRORIX_LOCATION_CACHE_KEY = "garrorix_location_cache_v2";

    private final Context context;
    private final LocationManager locationManager;
    private final CacheProvider cacheFactory;
    private LocationService locationService;
    private final Bus bus;
    private LocationStore locationPreference;
    /**
     * Set when a stream is built and cleared by handleLocationUpdate.
     */
    private boolean loading = false;
    /**
     * Holds only the subscription made by updateLocation; stop and handleLocationUpdate
     * unsubscribe it.
     */
    private Subscription subscription;

    private Cache<CityLocation> locationCache;

    public LocationRepository(Context context, LocationManager locationManager, CacheProvider cacheFactory,
                              LocationService locationService, Bus bus, SharedPreferences genericPreferences) {
        this.context = context;
        this.locationManager = locationManager;
        this.cacheFactory = cacheFactory;
        this.locationService = locationService;
        this.bus = bus;
        this.locationPreference = new LocationStore(genericPreferences, "location");
    }

    @Override
    public CityLocation getLocation() {
        migrateLegacyLocation();
        CityLocation location = getLocationCache().get(GARRORIX_LOCATION_CACHE_KEY);
        // A missing or invalid cache entry is replaced by the default location, so callers never
        // receive null from here.
        return !LocationValidator.isValid(location) ? CityLocation.defaultLocation() : location;
    }

    private void migrateLegacyLocation() {
        if (locationPreference.isSaved()) {
            // Copies only when the cache has no entry yet, then clears the preference so the
            // migration runs once.
            if (!getLocationCache().contains(GARRORIX_LOCATION_CACHE_KEY)) {
                Timber.e("Migrate location from locationPreference to diskCache");
                getLocationCache().put(GARRORIX_LOCATION_CACHE_KEY, locationPreference.load());
                locationPreference.clear();
            }
        }
    }

    @Override
    public Observable<CityLocation> locationStream() {
        loading = true;
        // A new AMapLocationSource is created for each stream because its teardown destroys the
        // client. Each fix gets its own city lookup on the IO scheduler before results move to the
        // main thread.
        return Observable.create(new AMapLocationSource(context)).flatMap(new Func1<LocationInfo, Observable<? extends CityLocation>>() {
            @Override
            public Observable<? extends CityLocation> call(LocationInfo info) {
                return fixLocation(info).subscribeOn(Schedulers.io());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void updateLocation() {
        // Results arrive at this class's onNext; keeping the subscription lets stop cancel it.
        subscription = locationStream().subscribe(this);
    }

    @Override
    public Subscription requestLocation(final Subscriber<CityLocation> locationSubscriber) {
        // The repository handles each location before passing it on, so the cache is already
        // updated when the caller sees it. The returned subscription belongs to the caller.
        return locationStream().subscribe(new Subscriber<CityLocation>() {
            @Override
            public void onNext(CityLocation cityLocation) {
                handleLocationUpdate(cityLocation);
                locationSubscriber.onNext(cityLocation);
            }

            @Override
            public void onCompleted() {
                locationSubscriber.onCompleted();
                LocationRepository.this.onCompleted();
            }

            @Override
            public void onError(final Throwable throwable) {
                locationSubscriber.onError(throwable);
                LocationRepository.this.onError(throwable);
            }
        });
    }

    @Override
    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Errors from the AMap source arrive here and are ignored, which leaves the cached location
     * unchanged.
     */
    @Override
    public void onError(final Throwable e) {
    }

    @Override
    public void onNext(final CityLocation location) {
        handleLocationUpdate(location);
    }

    public void handleLocationUpdate(final CityLocation location) {
        loading = false;
        if (LocationValidator.isValid(location)) {
            // getLocation returns the default location when nothing is cached, so the first valid
            // fix posts the event unless its city id equals the default's.
            if (getLocation().getCityId() != location.getCityId()) {
                // 城市变化触发事件
                bus.post(new SessionHolder(location));
            }
            getLocationCache().put(GARRORIX_LOCATION_CACHE_KEY, location);
        }
        // Unsubscribing after the first update ends an updateLocation stream as soon as one result
        // has been handled.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private Observable<CityLocation> fixLocation(final LocationInfo info) {
        final double latitude = info.latitude;
        final double longitude = info.longitude;
        final String street = info.street;
        return locationService.fixLocation(latitude, longitude)
                .map(new Func1<FixLocationResult, CityLocation>() {
                    @Override
                    public CityLocation call(FixLocationResult fixLocationResult) {
                        double lat, lng;
                        // Only Play Service fixes take the server's coordinates; AMap fixes keep
                        // their own. The city id and name always come from the server.
                        switch (info.source) {
                            case PLAYSERVICE:
                                lat = fixLocationResult.getLatitude();
                                lng = fixLocationResult.getLongitude();
                                break;
                            default:
                                lat = latitude;
                                lng = longitude;
                                break;
                        }
                        return new CityLocation(lat, lng, fixLocationResult.getCityId(),
                                fixLocationResult.getCityName(), street);
                    }
                }).onErrorReturn(new Func1<Throwable, CityLocation>() {
                    @Override
                    public CityLocation call(Throwable throwable) {
                        Timber.e(throwable, "Request location city id failed.");
                        // A failed lookup still yields a location, so the stream emits and
                        // completes instead of erroring.
                        return CityLocation.defaultLocation();
                    }
                });
    }

    private Cache<CityLocation> getLocationCache() {
        if (locationCache == null) {
            // Created lazily on first access and reused after that.
            locationCache = cacheFactory.getDefaultCache().<CityLocation>getTypedCache(CityLocation.class);
        }

        return locationCache;
    }

}
