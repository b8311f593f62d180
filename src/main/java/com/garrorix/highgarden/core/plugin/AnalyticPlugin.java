/*
 * Receives "track" calls from the web page, turns their JSON payload into a TrackingEvent and
 * sends it through the injected AnalyticsTracker. initialize must run first, because it injects
 * the tracker that execute uses.
 */
package com.garrorix.highgarden.core.plugin;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.TrackingEvent;

import java.util.Map;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class AnalyticPlugin extends CordovaPlugin {

  private Activity activity;

  @Inject AnalyticsTracker analytics;

  @Override public void initialize(CordovaInterface cordova, CordovaWebView webView) {
    super.initialize(cordova, webView);

    activity = cordova.getActivity();

    ((EnjoyApplication) activity.getApplicationContext()).component().inject(this);
  }

  @Override public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
      throws JSONException {

    if (action.equals("track")) {
      try {

        // args[0] is a JSON string such as {"action":"click","value":{"k":"v"}}, which gives an
        // event named click with one property k=v.
        JsonObject js = new JsonParser().parse(args.getString(0)).getAsJsonObject();
        String name = js.get("action").getAsString();

        TrackingEvent event = analytics.createEvent(name);

        // Every value must be a primitive. A nested object or array throws, and the catch below
        // drops the whole event before send.
        for (Map.Entry<String, JsonElement> monitor : js.get("value").getAsJsonObject().entrySet()) {
          event.put(monitor.getKey(), monitor.getValue().getAsString());
        }

        event.send();
      } catch (Exception e) {
        timber.log.Timber.c(e, e.getLocalizedMessage());
      }
    }

    // True is returned for every action, including unknown ones and tracking that failed.
    return true;
  }
}
