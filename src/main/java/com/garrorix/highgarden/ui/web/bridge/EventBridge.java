/*
 * Turns analytics calls from web pages into tracker events. accepts admits the three SPIDER
 * methods, and process dispatches on the method name to build either a view event or a named event
 * from the message params, then sends it. Any exception thrown while reading params or sending,
 * including a failed argument check, becomes an error response with code 500001. Otherwise the
 * message gets a plain ok response.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ApiContext.Event;
import com.garrorix.android.analytics.ViewEvent;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.JsMessage.JsonParams;
import com.garrorix.android.core.api.ResponseMeta;

import java.util.Map;

public class EventBridge extends BaseJsHandler {
    private final ApiContext tracker;
    private final Gson gson;
    /**
     * The anonymous subclass keeps the full Map<String, Object> generic type at runtime, so Gson
     * deserializes "values" into a map rather than an untyped object.
     */
    private final TypeToken<Map<String, Object>> mapType = new TypeToken<Map<String, Object>>() {
    };

    public EventBridge(ApiContext tracker, Gson gson) {
        this.tracker = tracker;
        this.gson = gson;
    }

    @Override
    public boolean accepts(JsMessage message) {
        return matchesRequest(message, ApiCategory.SPIDER, "manuallyEvent")
                || matchesRequest(message, ApiCategory.SPIDER, "automaticEvent")
                || matchesRequest(message, ApiCategory.SPIDER, "exposureEvent");
    }

    @Override
    public ApiResponse process(JsMessage message) {

        try {
            JsonParams params = message.getParams();

            if ("automaticEvent".equals(message.getMethod())) {
                // A missing viewPath throws here, and the catch below turns it into an error
                // response, so no event is sent.
                Preconditions.checkArgument(params.hasKey("viewPath"), "method automaticEvent requires argument: viewPath");
                ViewEvent viewEvent = tracker.newViewEvent().viewPath(params.getString("viewPath"));
                if (params.hasKey("traceMeta")) {
                    viewEvent.traceMeta(params.getString("traceMeta"));
                }
                viewEvent.send();
            } else if ("manuallyEvent".equals(message.getMethod())) {
                Preconditions.checkArgument(params.hasKey("name"), "method manuallyEvent requires argument: name");
                Event event = tracker.event(params.getString("name"));
                if (params.hasKey("values")) {
                    JsonElement valueElm = params.getElement("values");
                    // With default Gson settings numbers arrive as Double, so {"count": 3} yields
                    // count = 3.0; a JSON null gives a null map, which is skipped.
                    Map<String, Object> values = gson.fromJson(valueElm, mapType.getType());
                    if (values != null) {
                        event.params(values);
                    }
                }
                event.track();
            } else if ("exposureEvent".equals(message.getMethod())) {
                tracker.newViewEvent().traceMeta(params.getString("traceMeta"))
                        .exposure().send();
            }
        } catch (Exception e) {
            // The error text falls back to "error" through defaultIfEmpty when the exception
            // carries no message, so the page always receives some text.
            return ApiResponse.error(message, new ResponseMeta.ResponseMetaBuilder()
                    .setErrorCode(500001)
                    .setErrorMessage(StringUtils.defaultIfEmpty(e.getMessage(), "error"))
                    .build());
        }

        return ApiResponse.ok(message);
    }
}
