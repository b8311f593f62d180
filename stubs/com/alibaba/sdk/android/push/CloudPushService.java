// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push), which no registry serves:
// the push service that PushServiceFactory hands out.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void setLogLevel(int logLevel);

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
