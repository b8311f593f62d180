/*
 * Wraps DeviceIdProvider.getDeviceId in an RxJava 1 Single that emits the id, or an IOException
 * when it is null or empty. The lookup runs anew on each subscription, on the subscribing thread.
 */
package com.garrorix.highgarden.util;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;

import java.io.IOException;

public class DeviceIdObservables {
    public static rx.Single<String> createDeviceIdObservable(DeviceIdProvider deviceIdProvider) {
        return rx.Single.create(new DeviceIdEmitter(deviceIdProvider));
    }

    private static class DeviceIdEmitter implements rx.Single.OnSubscribe {
        private final DeviceIdProvider deviceIdProvider;

        private DeviceIdEmitter(DeviceIdProvider deviceIdProvider) {
            this.deviceIdProvider = deviceIdProvider;
        }

        @Override
        public void call(Object subscriber) {
            emitDeviceId((rx.SingleSubscriber) subscriber);
        }

        public void emitDeviceId(rx.SingleSubscriber<? super String> subscriber) {
            String deviceId = deviceIdProvider.getDeviceId();
            if (!StringUtils.isEmpty(deviceId)) {
                subscriber.onSuccess(deviceId);
            } else {
                subscriber.onError(new IOException("Can't request device id"));
            }
        }
    }
}
