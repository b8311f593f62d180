// Stand-in for Aliyun mobile push's Xiaomi channel (com.alibaba.sdk.android.push.register), which
// no registry serves. There is no Xiaomi push service to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
