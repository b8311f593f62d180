/*
 * Answers two state queries from the web page. "currentChannel" returns the CityManager's current
 * city as channel_name and channel_id. "currentLocation" returns the LocationProvider's location,
 * or an error when that location is invalid. Both providers are injected in registerPlugin before
 * any action runs.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;
import com.garrorix.android.device.location.LocationProvider;
import com.garrorix.android.device.location.UserLocation;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public class StateServicePlugin extends BaseCordovaPlugin {
    @Inject
    LocationProvider locationProvider;
    @Inject
    CityManager cityProvider;

    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;
        if ("currentChannel".equals(action)) {
            sendCurrentChannel(callbackContext);
            handled = true;
        } else if ("currentLocation".equals(action)) {
            sendCurrentLocation(callbackContext);
            handled = true;
        }
        return handled;
    }

    private void sendCurrentChannel(CallbackContext callbackContext) {
        JSONObject channelJson = new JSONObject();
        GarrorixCity channel = cityProvider.getCurrentCity();
        try {
            // The current city is reported under "channel" keys. If a putOpt throws, the error is
            // logged and the partly filled object is still sent.
            channelJson.putOpt("channel_name", channel.getCityName());
            channelJson.putOpt("channel_id", channel.getCityId());
        } catch (JSONException e) {
            timber.log.Timber.c(e, "put json key-value error");
        }
        callbackContext.success(channelJson);
    }

    private void sendCurrentLocation(CallbackContext callbackContext) {
        UserLocation location = locationProvider.getLocation();
        // An invalid location gets the error callback "no location found" instead of an object.
        if (UserLocation.isValid(location)) {
            JSONObject locationJson = new JSONObject();
            try {
                locationJson.putOpt("city_name", location.cityName);
                locationJson.putOpt("city_id", location.cityId);
                // JSONObject rejects NaN or infinite doubles with a JSONException. That exception
                // is caught below, and the keys already added are still sent.
                locationJson.putOpt("latitude", location.latitude);
                locationJson.putOpt("longitude", location.longitude);
            } catch (JSONException e) {
                timber.log.Timber.c(e, "put json key-value error");
            }
            callbackContext.success(locationJson);
        } else {
            callbackContext.error("no location found");
        }

    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }
}
