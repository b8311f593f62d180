/*
 * Answers two bridge actions from the web page with values built on the native side: "baseURL"
 * returns the injected endpoint's URL, and "httpHeaders" returns a JSON object of extra request
 * headers. The endpoint is injected when Cordova initializes the plugin, so both actions need
 * registerPlugin to have run first.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Endpoint;

public class APIServicePlugin extends BaseCordovaPlugin {

    /**
     * Null until registerPlugin has injected it.
     */
    @Inject
    Endpoint endpoint;


    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;
        if ("baseURL".equals(action)) {
            sendBaseUrl(callbackContext);
            handled = true;
        } else if ("httpHeaders".equals(action)) {
            sendHttpHeaders(callbackContext);
            handled = true;
        }
        return handled;
    }

    protected void sendBaseUrl(CallbackContext callbackContext) {
        // Only one trailing slash is removed, so ".../api/" becomes ".../api" and ".../api//"
        // becomes ".../api/".
        callbackContext.success(endpoint.getUrl().replaceAll("/$", ""));
    }

    protected void sendHttpHeaders(CallbackContext callbackContext) {
        JSONObject headersJson = new JSONObject();
        try {
            // The header value comes out as "Android_HG/1.9.7_19700". If putOpt throws, the error
            // is logged and an empty object is still sent.
            headersJson.putOpt(
                    "x-garrorix-version",
                    String.format("Android_HG/%s_%d", "1.9.7", 19700)
            );
        } catch (JSONException e) {
            timber.log.Timber.c(e, "put json key-value error");
        }
        callbackContext.success(headersJson);
    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }
}
