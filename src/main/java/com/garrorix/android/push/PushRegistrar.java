/*
 * Registers the app for push delivery, first through MiPushRegister with an app id and key read
 * from string resources, then through HuaWeiRegister with just the context.
 */
package com.garrorix.android.push;

import android.content.Context;

import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.garrorix.android.resources.ResourceIds;

public final class PushRegistrar {

    public static void registerAll(Context context) {
        registerXiaomi(context);
        registerHuawei(context);
    }

    private static void registerXiaomi(Context context) {
        MiPushRegister.register(
                context,
                context.getString(ResourceIds.StringIds.xiaomi_app_id),
                context.getString(ResourceIds.StringIds.xiaomi_app_key)
        );
    }

    private static void registerHuawei(Context context) {
        HuaWeiRegister.register(context);
    }
}
