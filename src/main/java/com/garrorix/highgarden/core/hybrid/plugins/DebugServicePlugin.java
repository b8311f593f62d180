/*
 * Writes a message from the web page to the log for the "log" action. It needs no injected
 * dependencies, so registerPlugin does nothing.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;

import org.apache.cordova.CallbackContext;

public class DebugServicePlugin extends BaseCordovaPlugin {
    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;

        if ("log".equals(action)) {
            // Gson's JsonArray.getAsString only succeeds for a one-element array, so the caller
            // must pass exactly one value.
            final String msg = gsonArray.getAsString();
            timber.log.Timber.a("Sarin").a(msg);
            handled = true;
        }

        return handled;
    }

    @Override
    public void registerPlugin() {

    }
}
