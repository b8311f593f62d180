// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: the app key,
// redirect URL and scope of a Weibo sign-in.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    /**
     * Nothing is kept here; the Weibo SDK stores all four for its sign-in requests.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
