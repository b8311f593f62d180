/*
 * Builds a link that carries a Restaurant serialized to JSON in its info parameter. setRestaurant
 * stores the object, and buildUri requires it, converts it through JsonConverter using a TypeToken
 * for Restaurant, and appends the result before any extras.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.TypeToken;
import com.garrorix.highgarden.data.api.model.product.Restaurant;

import java.util.Map;

public class RestaurantInfoLink {

    private final String baseUrl;
    private Restaurant restaurant;
    private Map<String, String> queryParams;

    RestaurantInfoLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public RestaurantInfoLink setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        String missingProperties = "";
        if (restaurant == null) {
            missingProperties += " restaurant";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        // Each build creates a new anonymous TypeToken subclass; its getType() result is passed to
        // the converter together with the object.
        final TypeToken<Restaurant> restaurantType = new TypeToken<Restaurant>() {
        };
        String infoJsonString =
                JsonConverter.toJson(restaurant, restaurantType.getType());
        // If the converter returns null, the link is built without info even though a restaurant
        // was set, and no exception is raised in that case.
        if (infoJsonString != null) {
            uriBuilder.appendQueryParameter("info", infoJsonString);
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
