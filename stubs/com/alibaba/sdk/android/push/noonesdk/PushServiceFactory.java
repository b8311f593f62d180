// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), which no registry serves.
// Its service registers at once and reports success with a device id made on this device.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class LocalPushService implements CloudPushService {

        private final String deviceId = UUID.randomUUID().toString().replace("-", "");

        @Override
        public void setLogLevel(int logLevel) {
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            // Succeeds at once without any network; the Aliyun SDK registers with its servers and
            // can call onFailed.
            callback.onSuccess(deviceId);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
