/*
 * Serves two App-state methods from the location layer: the current channel comes from
 * CityManager's current city, and the current location comes from LocationSource, returned only
 * when LocationValidator accepts it and otherwise reported as an error. accepts() checks the
 * "State" module label together with the method, while process() switches on the method alone.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.android.core.api.ResponseMeta.ResponseMetaBuilder;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.location.LocationValidator;
import com.garrorix.highgarden.core.location.CityManager;

public class LocationHandler extends BaseJsHandler {

    private final CityManager cityManager;
    private final LocationSource locationProvider;

    LocationHandler(CityManager cityManager, LocationSource locationProvider) {
        this.cityManager = cityManager;
        this.locationProvider = locationProvider;
    }

    @Override
    public ApiResponse process(JsMessage message) {
        switch (message.getMethod()) {

            case "fetchCurrentChannel":
                return fetchCurrentChannel(message);

            case "fetchCurrentLocation":
                return fetchCurrentLocation(message);

            default:
                // No error response is built here; the exception leaves process() to its caller.
                throw new IllegalStateException("Unexpected request");
        }
    }

    private ApiResponse fetchCurrentChannel(JsMessage requestMessage) {
        // getCurrentCity() is called once per field, so the name and the id come from two separate
        // lookups.
        return ApiResponse.ok(requestMessage,
                new ResponseMetaBuilder()
                        .putString("channel_name", cityManager.getCurrentCity().getCityName())
                        .putInt("channel_id", cityManager.getCurrentCity().getCityId())
                        .build()
        );
    }

    private ApiResponse fetchCurrentLocation(JsMessage requestMessage) {

        CityLocation cityLocation = locationProvider.getLocation();
        // Fields are read only after validation, so an invalid location contributes no latitude,
        // longitude or city data to the response.
        if (LocationValidator.isValid(cityLocation)) {
            return ApiResponse.ok(requestMessage,
                    new ResponseMetaBuilder()
                            .putDouble("latitude", cityLocation.getLatitude())
                            .putDouble("longitude", cityLocation.getLongitude())
                            .putInt("city_id", cityLocation.getCityId())
                            .putString("city_name", cityLocation.getCityName())
                            .build()
            );
        } else {
            return ApiResponse.error(requestMessage,
                    new ResponseMetaBuilder()
                            .setErrorMessage("can't find location")
                            .build()
            );
        }
    }

    @Override
    public boolean accepts(JsMessage message) {
        // Both methods sit under APP_STATE, whose label "State" is what the message's module must
        // equal.
        return matchesRequest(message, ApiCategory.APP_STATE, "fetchCurrentChannel")
                || matchesRequest(message, ApiCategory.APP_STATE, "fetchCurrentLocation");
    }
}
