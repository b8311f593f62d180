/*
 * Serves the Analytics module of the web bridge: accepts() admits five method names, and process()
 * sends each to an event tracker, a debug log line, a boolean setting lookup or nothing at all.
 * "track" events go through SessionTracker with properties built from the "value" object, while
 * "trace" events go to the ApiContext tracker with "value" converted by Gson into a map. An
 * exception thrown in any branch becomes an error response with code 500001 and the exception
 * message; every other path ends in a plain ok response.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.JsMessage.JsonParams;
import com.garrorix.android.core.api.ResponseMeta.ResponseMetaBuilder;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class AnalyticsHandler extends BaseJsHandler {

    private final SessionTracker analytics;
    private final Titan titan;
    private final Gson gson;
    private final ApiContext eventTracker;

    AnalyticsHandler(SessionTracker analytics, Titan titan, Gson gson, ApiContext eventTracker) {
        this.analytics = analytics;
        this.titan = titan;
        this.gson = gson;
        this.eventTracker = eventTracker;
    }

    @Override
    public ApiResponse process(JsMessage message) {

        try {

            if (message.getMethod().equals("track")) {
                trackEvent(message);
            } else if (message.getMethod().equals("zhugeTrack")) {
                zhugeTrackEvent(message);
            } else if (message.getMethod().equals("log")) {
                // The text is written at debug level under the "WebView" tag, and the method then
                // falls through to the plain ok response.
                String text = message.getParams().getString("text");
                timber.log.Timber.tag("WebView").d(text);
            } else if (message.getMethod().equals("abTest")) {
                String key = message.getParams().getString("key");
                // An empty or null key skips the lookup and falls through to the ok response at
                // the end, which carries no "abTest" field.
                if (!StringUtils.isEmpty(key)) {
                    return ApiResponse.ok(
                            message, new ResponseMetaBuilder().putBoolean("abTest", titan.hasSetting(key)).build());
                }
            } else if (message.getMethod().equals("trace")) {
                traceEvent(message);
            }
        } catch (Exception e) {
            return ApiResponse.error(message,
                    new ResponseMetaBuilder().setErrorCode(500001).setErrorMessage(e.getMessage()).build());
        }

        return ApiResponse.ok(message);
    }

    /**
     * Requires a non-empty "action" param, which becomes the event name; "value" is converted
     * whole into a String-to-Object map and passed on as the event's params.
     */
    private void traceEvent(JsMessage message) {
        String screenName = message.getParams().getString("action");

        if (StringUtils.isEmpty(screenName)) {
            throw new IllegalArgumentException("action is missing");
        }

        // The anonymous TypeToken subclass keeps the generic Map<String, Object> type, which a
        // plain Map.class would lose.
        Type type = new TypeToken<Map<String, Object>>() {}.getType();
        Map<String, Object> params = gson.fromJson(message.getParams().getElement("value"), type);
        eventTracker.event(screenName).params(params).track();
    }

    @Override
    public boolean accepts(JsMessage message) {
        return matchesRequest(message, ApiCategory.ANALYTICS, "track")
                || matchesRequest(message, ApiCategory.ANALYTICS, "zhugeTrack")
                || matchesRequest(message, ApiCategory.ANALYTICS, "log")
                || matchesRequest(message, ApiCategory.ANALYTICS, "abTest")
                || matchesRequest(message, ApiCategory.ANALYTICS, "trace");
    }

    /**
     * An empty or null "action" throws here, and process() reports it as error 500001.
     */
    private void trackEvent(JsMessage message) throws Exception {
        String action = message.getParams().getString("action");

        if (StringUtils.isEmpty(action)) {
            throw new IllegalStateException("action is missing");
        }

        // Properties are parsed before the event is tracked, so a malformed "value" aborts the
        // event before track() runs.
        analytics.newEvent(action).addProperties(parseProperties(message.getParams())).track();
    }

    private void zhugeTrackEvent(JsMessage message) throws Exception {
        // intentionally does nothing
    }

    /**
     * Turns each top-level key of the "value" object into one Property, in the object's iteration
     * order; a nested object or array stays a single JsonElement under its key. getAsJsonObject
     * throws when "value" is not a JSON object, which process() turns into error 500001.
     */
    private List<Property> parseProperties(JsonParams params) {
        JsonObject jsonObject = params.getElement("value").getAsJsonObject();
        List<Property> properties = CollectionUtils.newArrayList();
        // An object with no keys yields an empty list rather than null.
        if (CollectionUtils.isNullOrEmpty(jsonObject.entrySet())) {
            return properties;
        }

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            JsonElement element = entry.getValue();

            properties.add(PropertyFactory.builderFor(key).ofValue(element));
        }

        return properties;
    }
}
