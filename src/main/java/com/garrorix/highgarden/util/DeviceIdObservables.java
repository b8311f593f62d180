package com.garrorix.highgarden.util;

import com.garrorix.android.common.lang.StringUtils;
import com.garrorix.android.core.device.DeviceIdProvider;

import java.io.IOException;

public class DeviceIdObservables {
    /**
     * The provider is read again on every subscription, so the value is never cached here.
     */
    public static g.i_2<String> createDeviceIdObservable(DeviceIdProvider deviceIdProvider) {
        return g.i_2.a(new DeviceIdEmitter(deviceIdProvider));
    }

    private static class DeviceIdEmitter implements g.i_2.a_2 {
        private final DeviceIdProvider deviceIdProvider;

        private DeviceIdEmitter(DeviceIdProvider deviceIdProvider) {
            this.deviceIdProvider = deviceIdProvider;
        }

        @Override
        public void call(Object subscriber) {
            emitDeviceId((g.j_2) subscriber);
        }

        /**
         * A non-empty id goes to subscriber.a as a value. A null or empty id is replaced by an
         * IOException passed to the other overload.
         */
        public void emitDeviceId(g.j_2<? super String> subscriber) {
            String deviceId = deviceIdProvider.getDeviceId();
            if (!StringUtils.isEmpty(deviceId)) {
                subscriber.a(deviceId);
            } else {
                subscriber.a(new IOException("Can't request device id"));
            }
        }
    }
}
