/*
 * Holds restaurant details and a product as an immutable AutoValue value that is Parcelable and
 * readable by Gson. The generated classes are layered by the extensions in use, so the Gson
 * adapter and the builder come from different generated class names.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class UserPassCode implements Parcelable {

    @SerializedName(value = "restaurant_name")
    public abstract String restaurantName();

    @SerializedName(value = "restaurant_address")
    public abstract String restaurantAddress();

    @SerializedName(value = "restaurant_image")
    public abstract String restaurantImage();

    @SerializedName(value = "restaurant_phone_numbers")
    public abstract List<String> restaurantPhoneNumbers();

    @SerializedName(value = "product")
    public abstract Product product();

    /**
     * Refers to the single-dollar generated class, where the Gson extension places its adapter.
     */
    public static TypeAdapter<UserPassCode> typeAdapter(Gson gson) {
        return new $AutoValue_UserPassCode.GsonTypeAdapter(gson);
    }

    /**
     * The builder lives in the double-dollar generated base class. build() throws
     * IllegalStateException if any non-nullable property was never set.
     */
    public static Builder newBuilder() {
        return new $$AutoValue_UserPassCode.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder restaurantName(String value);

        public abstract Builder restaurantAddress(String value);

        public abstract Builder restaurantImage(String value);

        public abstract Builder restaurantPhoneNumbers(List<String> value);

        public abstract Builder product(Product product);

        public abstract UserPassCode build();
    }
}
