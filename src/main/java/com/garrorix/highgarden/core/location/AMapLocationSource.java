/*
 * Wraps the AMap location client as an RxJava source that delivers one LocationInfo to a
 * subscriber. The constructor configures the client for high-accuracy mode, with caching and
 * latest-first single fixes, and registers this object as its listener. call stores the
 * subscriber, starts location and attaches a teardown that releases the client on unsubscribe. The
 * client reports back through onLocationChanged. That method stops location, then either converts
 * the fix through notifyLocation, which emits it and completes, or reports an error. Teardown
 * destroys the client, so LocationRepository builds a new instance for each stream.
 */
package com.garrorix.highgarden.core.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.garrorix.android.common.util.StringUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

public class AMapLocationSource implements AMapLocationListener, Observable.OnSubscribe<LocationInfo> {

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Written by call and read by the listener callbacks; while it is null, fixes and errors are
     * dropped.
     */
    private Observer<LocationInfo> subscriber;

    public AMapLocationSource(Context context) {
        // 初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        // 设置定位回调监听
        locationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 开启定位缓存机制
        locationOption.setLocationCacheEnable(true);
        // 开启单次定位最新优先模式
        locationOption.setOnceLocationLatest(true);

        // 设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    @Override
    public void call(Subscriber<? super LocationInfo> subscriber) {
        // The cast only narrows the wildcard type so the callbacks can emit into it; the same
        // object is kept.
        this.subscriber = (Observer<LocationInfo>) subscriber;
        if (!subscriber.isUnsubscribed()) {
            requestLocation();

            // Teardown stops updates, detaches this listener and destroys the client, then nulls
            // both fields, so a repeated unsubscribe passes the null check and does nothing.
            subscriber.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    Timber.d("AMapLocation Observable Unsubscribed");
                    if (locationClient != null) {
                        locationClient.stopLocation();
                        locationClient.unRegisterLocationListener(AMapLocationSource.this);
                        locationClient.onDestroy();
                        locationClient = null;
                        locationOption = null;
                    }
                }
            }));
        }
    }

    /**
     * Completes right after the first item, so a subscriber receives a single location per
     * subscription.
     */
    private void notifyLocation(AMapLocation aMapLocation) {
        if (this.subscriber != null) {
            LocationInfo info = new LocationInfo();
            info.latitude = aMapLocation.getLatitude();
            info.longitude = aMapLocation.getLongitude();
            info.source = LocationInfo.LocationSource.AMAP;
            String street = aMapLocation.getStreet();
            if (!StringUtils.isEmpty(street)) {
                info.street = street;
            } else {
                // 无街道的情况下, 有可能区域信息在 AoiName 中, 有可能在 PoiName
                String aoiName = aMapLocation.getAoiName();
                // Example: an empty street and an empty AOI name give the POI name, which may
                // itself be empty.
                info.street = StringUtils.isEmpty(aoiName) ? aMapLocation.getPoiName() : aoiName;
            }
            this.subscriber.onNext(info);
            this.subscriber.onCompleted();
        }
    }

    private void requestLocation() {
        Timber.d("##request Location");
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 marks a successful fix. Any other code, or a null result, is reported to the
        // subscriber as an error.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // Updates are stopped on both branches before anything is emitted, so no later
            // callback reaches an already finished subscriber.
            locationClient.stopLocation();
            notifyLocation(aMapLocation);
        } else {
            locationClient.stopLocation();
            if (this.subscriber != null) {
                // Example: error code 12 produces the message "AMap location failed, error code
                // 12".
                this.subscriber.onError(new Exception(aMapLocation == null ? "AMap location is null"
                        : "AMap location failed, error code " + aMapLocation.getErrorCode()));
            }
        }
    }
}
