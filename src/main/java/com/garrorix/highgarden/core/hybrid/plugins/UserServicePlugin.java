/*
 * Answers "userToken" with the logged-in account's access token, or with an error callback when no
 * user is logged in.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;
import com.garrorix.highgarden.core.AccountManager;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;

public class UserServicePlugin extends BaseCordovaPlugin {

    @Inject
    AccountManager userSession;

    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;
        if ("userToken".equals(action)) {
            // The login check comes first, so getToken is only called for a logged-in session.
            if (userSession.isLoggedIn()) {
                callbackContext.success(userSession.getToken().getAccessToken());
            } else {
                callbackContext.error("no user login");
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }
}
