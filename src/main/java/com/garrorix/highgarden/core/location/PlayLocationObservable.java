/*
 * Gets one location from Google Play services as an Observable source. call connects the
 * GoogleApiClient. Once connected, onConnected emits the last known location if there is one;
 * otherwise it requests high-accuracy updates when GPS or network location is enabled, or reports
 * an error. The first update is emitted and completes the stream, and unsubscribing disconnects
 * the client.
 */
package com.garrorix.highgarden.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * Play Service 方式定位
 */
public class PlayLocationObservable implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, Observable.OnSubscribe<LocationResult> {
    private final Context context;
    /**
     * Set in call and used by every callback; callbacks that arrive before call emit nothing.
     */
    private Observer<LocationResult> observer;
    /**
     * Set once a result is emitted, so updates arriving before removeLocationUpdates takes effect
     * cannot emit a second result.
     */
    private boolean resolved = false;

    private final LocationManager locationManager;

    final GoogleApiClient client;
    private final LocationRequest locationRequest;

    public PlayLocationObservable(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;

        // This instance receives both connection callbacks, so onConnected and onConnectionFailed
        // drive the rest of the flow.
        client = new GoogleApiClient.Builder(this.context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                .build();

        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // An interval and fastest interval of 1 ms ask for updates as fast as possible; only the
        // first non-null one is used.
        locationRequest.setInterval(1L);
        locationRequest.setFastestInterval(1L);
    }

    @Override
    public void call(Subscriber<? super LocationResult> subscriber) {
        // An already unsubscribed subscriber returns here, before the observer is stored or the
        // client is touched.
        if( subscriber.isUnsubscribed() ){
            return;
        }

        this.observer = (Observer<LocationResult>) subscriber;
        try {
            client.connect();
        }catch (Throwable t) {
            // A connect failure is reported directly, but teardown is still registered below.
            subscriber.onError(new LocationException("GoogleApiClient connect failed", 2, t));
        }

        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                // Disconnects only a live or pending connection, so teardown for a client that
                // never started connecting does nothing.
                if (client.isConnected() || client.isConnecting()) {
                    client.disconnect();
                }
            }
        }));
    }

    private void handleLocation(Location location) {
        if (observer != null) {
            LocationResult result = new LocationResult();
            result.latitude = location.getLatitude();
            result.longitude = location.getLongitude();
            result.source = LocationResult.LocateFrom.PLAYSERVICE;
            observer.onNext(result);
            observer.onCompleted();
        }
    }

    private void notifyError(LocationException e) {
        if (observer != null) {
            observer.onError(e);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            // A cached last location resolves the request at once, with no updates requested.
            if (LocationServices.FusedLocationApi.getLastLocation(client) != null) {
                resolved = true;
                handleLocation(LocationServices.FusedLocationApi.getLastLocation(client));
            } else if (isLocationEnabled()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, PlayLocationObservable.this);
            } else {
                notifyError(new LocationException("location is not enabled", 1));
            }
        } catch (Throwable t) {
            // Any exception from the fused API is wrapped with flag -1 and its cause.
            notifyError(new LocationException("locating failed", -1, t));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // Updates are removed on the first non-null location, before resolved is checked.
            LocationServices.FusedLocationApi.removeLocationUpdates(client, PlayLocationObservable.this);
            if (!resolved) {
                resolved = true;
                handleLocation(location);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        notifyError(new LocationException("LocationClient connected failed", 2));
    }

    private boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
