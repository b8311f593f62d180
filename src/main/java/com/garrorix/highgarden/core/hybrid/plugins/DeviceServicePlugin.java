/*
 * Answers "deviceInfo" with a JSON object holding uuid, platform, OS release and client version.
 * Answers "enjoyDeviceID" with the id from the injected DeviceIdProvider. Both injected fields are
 * filled in registerPlugin.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;
import com.garrorix.android.common.base.Optional;
import com.garrorix.android.device.id.DeviceIdProvider;
import com.garrorix.highgarden.util.AppComponent;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceServicePlugin extends BaseCordovaPlugin {

    @Inject
    AppComponent deviceInfo;
    @Inject
    DeviceIdProvider deviceIdProvider;

    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;
        if ("deviceInfo".equals(action)) {
            sendDeviceInfo(callbackContext);
            handled = true;
        } else if ("enjoyDeviceID".equals(action)) {
            sendDeviceId(callbackContext);
            handled = true;
        }
        return handled;
    }

    private void sendDeviceInfo(CallbackContext callbackContext) {
        JSONObject deviceInfoJson = new JSONObject();
        try {
            deviceInfoJson.putOpt("uuid", deviceInfo.getUuid());
            deviceInfoJson.putOpt("platform", "Android");
            deviceInfoJson.putOpt("os_version", android.os.Build.VERSION.RELEASE);
            // Keeps only the part before the first underscore. "1.9.7" has none and is sent whole;
            // "1.9.7_x" would give "1.9.7".
            deviceInfoJson.putOpt("client_version", "1.9.7".contains("_") ? "1.9.7".split("_")[0] : "1.9.7");
        } catch (JSONException e) {
            timber.log.Timber.c(e, "put json key-value error");
        }
        // If a putOpt throws, the keys added so far are still sent. putOpt also skips a null uuid
        // instead of storing it.
        callbackContext.success(deviceInfoJson);
    }

    private void sendDeviceId(CallbackContext callbackContext) {
        Optional<String> optional = deviceIdProvider.getDeviceId();
        // The id may not be available yet. In that case the page gets an error callback instead of
        // a value.
        if (optional.isPresent()) {
            callbackContext.success(optional.get());
        } else {
            callbackContext.error("ENJOY device id is not ready");
        }
    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }
}
