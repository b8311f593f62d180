// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {

    /**
     * Does nothing here; the Weibo SDK keeps this auth info for later sign-ins.
     */
    public static void install(Context context, AuthInfo authInfo) {
    }
}
