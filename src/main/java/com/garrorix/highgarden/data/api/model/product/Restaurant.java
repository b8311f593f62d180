/*
 * One restaurant of a merchant module, read from JSON or assembled in code through newBuilder. It
 * holds an id, name, address, phone numbers, pass rows, coordinates, business hours, its own link
 * and a licence, the licence nested as a text and URL pair.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Restaurant {

    public static TypeAdapter<Restaurant> typeAdapter(Gson gson) {
        return new AutoValue_Restaurant.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
        return new $AutoValue_Restaurant.Builder();
    }

    @SerializedName("restaurant_id") public abstract long id();

    @SerializedName("restaurant_name") public abstract String name();

    @SerializedName("restaurant_address") public abstract String address();

    @SerializedName("restaurant_phone_numbers") public abstract List<String> phoneNumbers();

    /**
     * Pass entries reuse the icon, text and link row type used by promotions.
     */
    @SerializedName("pass_info") public abstract List<ProductItemContent> passes();

    /**
     * Coordinates are kept as doubles exactly as they come from the JSON.
     */
    @SerializedName("longitude") public abstract double longitude();

    @SerializedName("latitude") public abstract double latitude();

    @SerializedName("business_time") public abstract String businessTime();

    @SerializedName("license") public abstract License license();

    @SerializedName("enjoy_url") public abstract String enjoyUrl();

    @AutoValue
    public abstract static class License {
        public static TypeAdapter<License> typeAdapter(Gson gson) {
            return new AutoValue_Restaurant_License.GsonTypeAdapter(gson);
        }

        @SerializedName("text") public abstract String text();

        @SerializedName("enjoy_url") public abstract String enjoyUrl();
    }

    @AutoValue.Builder
    public interface Builder {

        Builder id(long id);

        Builder name(String name);

        Builder address(String address);

        Builder phoneNumbers(List<String> phoneNumbers);

        Builder passes(List<ProductItemContent> passes);

        Builder longitude(double longitude);

        Builder latitude(double latitude);

        Builder businessTime(String businessTime);

        Builder license(License license);

        Builder enjoyUrl(String enjoyUrl);

        Restaurant build();
    }
}
