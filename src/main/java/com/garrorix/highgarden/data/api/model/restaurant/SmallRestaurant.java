/*
 * Describes a compact restaurant entry as an immutable AutoValue type with one abstract accessor
 * per JSON key. typeAdapter hands Gson the GsonTypeAdapter nested in AutoValue_SmallRestaurant,
 * built from the given Gson instance, so parsing goes through that adapter and not through
 * reflection.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 餐厅模型
 */
@AutoValue
public abstract class SmallRestaurant {

    /**
     * Gson must be given this factory method for the JSON names in the accessor annotations below
     * to take effect.
     */
    public static TypeAdapter<SmallRestaurant> typeAdapter(Gson gson) {
        return new AutoValue_SmallRestaurant.GsonTypeAdapter(gson);
    }

    /**
     * The value is parsed by RestaurantTypeAdapter, the adapter named on RestaurantType itself.
     */
    @SerializedName("source")
    public abstract RestaurantType source();

    @SerializedName("id")
    public abstract long id();

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    @SerializedName("category")
    public abstract String category();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("img")
    public abstract String img();

    @SerializedName("distance")
    public abstract int distance();

    @SerializedName("area")
    public abstract String area();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("badge")
    public abstract int badge();

    @SerializedName("tags")
    public abstract List<String> tags();

    @SerializedName("products")
    public abstract List<String> products();

    @SerializedName("feedback_text")
    public abstract String feedbackText();
}
