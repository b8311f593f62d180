// Stand-in for Aliyun mobile push's Huawei channel (com.alibaba.sdk.android.push.register), which
// no registry serves. There is no Huawei push service to register with.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class HuaWeiRegister {

    /**
     * Registers nothing, on any device.
     */
    public static void register(Context context) {
    }
}
