/*
 * Forwards tracking calls from the web page to one of two injected trackers: "track" goes to
 * tracker and "zhugeTrack" goes to zhugeTracker. The first argument is turned into an event name
 * and a property list. Nothing is sent when either of these is empty. Errors while parsing or
 * sending go to CrashReporter and never reach Cordova.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrorix.android.common.base.StringUtils;
import com.garrorix.android.core.crash.CrashReporter;
import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.EventBuilder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;

public class AnalyticsServicePlugin extends BaseCordovaPlugin {
    @Inject
    AnalyticsTracker tracker;
    @Inject
    AnalyticsTracker zhugeTracker;

    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;

        // Both actions count as handled even when tracking throws. callbackContext is never given
        // a success or error result.
        if ("track".equals(action) || "zhugeTrack".equals(action)) {
            try {
                trackEvent(action, gsonArray);
            } catch (Exception e) {
                CrashReporter.report(e);
            }
            handled = true;
        }

        return handled;
    }

    /**
     * @param action action name
     * @param gsonArray params
     */
    private void trackEvent(String action, final JsonArray gsonArray) {

        // Expects [{"action": name, "value": {...}}]. A missing key or a value that is not an
        // object throws here, and handleAction catches it. For
        // [{"action":"open","value":{"pos":1}}] the event is "open" with one property, pos=1.
        JsonObject trackingJson = gsonArray.get(0).getAsJsonObject();

        String event = trackingJson.get("action").getAsString();

        JsonObject valueJson = trackingJson.get("value").getAsJsonObject();

        List<Property> propertyList = CollectionUtils.newArrayList();

        if (! CollectionUtils.isEmpty(valueJson.entrySet())) {
            for (Map.Entry<String, JsonElement> entry : valueJson.entrySet()) {
                String propertyName = entry.getKey();
                final JsonElement value = entry.getValue();
                propertyList.add(AnalyticsParam.key(propertyName).value(value));
            }
        }

        // An empty event name or an empty value object means no event is sent to either tracker.
        if (StringUtils.isEmpty(event) || CollectionUtils.isEmpty(propertyList)) {
            return;
        }


        if ("track".equals(action)) {
            sendTrack(event, propertyList);
        } else if ("zhugeTrack".equals(action)) {
            sendZhugeTrack(event, propertyList);
        }
    }

    private void sendTrack(String event, List<Property> propertyList) {
        tracker.newEvent(event).addProperties(propertyList).send();
    }

    private void sendZhugeTrack(String event, List<Property> propertyList) {
        EventBuilder entry = zhugeTracker.newEvent(event);

        // Properties are added one at a time here, while sendTrack adds the whole list in one
        // call.
        for (Property property : propertyList) {
            entry.addProperty(property);
        }
        entry.send();
    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }
}
