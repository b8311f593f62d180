/*
 * Turns one AMap location request into an Observable source. call stores the subscriber, starts
 * the request and registers teardown. The AMapLocation callback then emits a single LocationResult
 * and completes, or emits an error. The location manager is obtained once per instance and is
 * released both after the callback and on unsubscribe.
 */
package com.garrorix.highgarden.core.location;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * 高德定位
 */
public class AMapLocationObservable implements AMapLocationListener, Observable.OnSubscribe<LocationResult> {
    final LocationManagerProxy locationManager;
    private Observer<LocationResult> observer;

    public AMapLocationObservable(Context context) {
        locationManager = LocationManagerProxy.getInstance(context);
    }

    @Override
    public void call(Subscriber<? super LocationResult> subscriber) {
        // The listener callbacks reach the subscriber only through this field, so it must be set
        // before requestLocation.
        observer = (Observer<LocationResult>) subscriber;
        if (subscriber.isUnsubscribed()) {
            return;
        }
        requestLocation();

        // On unsubscribe, updates are removed and the manager is destroyed, which stops the
        // request if no location has arrived yet.
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                if (locationManager != null) {
                    locationManager.removeUpdates(AMapLocationObservable.this);
                    locationManager.destroy();
                }
            }
        }));
    }

    /**
     * Emits exactly one result tagged AMAP and then completes; nothing is sent if call has not run
     * yet.
     */
    private void handleLocation(AMapLocation aLocation) {
        if (observer != null) {
            LocationResult result = new LocationResult();
            result.latitude = aLocation.getLatitude();
            result.longitude = aLocation.getLongitude();
            result.source = LocationResult.LocateFrom.AMAP;
            observer.onNext(result);
            observer.onCompleted();
        }
    }

    private void requestLocation() {
        locationManager.requestLocationData("lbs", -1, 100, this);
    }

    /**
     * Only the AMapLocation overload below delivers results; the plain Location and provider
     * callbacks do nothing.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code is reported to the subscriber as an error.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
            handleLocation(aMapLocation);
            // Updates are removed after a success as well as after a failure, so the listener
            // stops after its first callback.
            locationManager.removeUpdates(this);
            locationManager.destroy();
        } else {
            if (observer != null) {
                observer.onError(new Exception(aMapLocation == null ? "AMap location is null"
                        : "AMap location failed, error code " + aMapLocation.getAMapException().getErrorCode()));
            }
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }

    }
}
