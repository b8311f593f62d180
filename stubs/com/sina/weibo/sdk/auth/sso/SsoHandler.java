// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves. There is no
// Weibo app to sign in with: authorize starts nothing and no outcome is reported.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
