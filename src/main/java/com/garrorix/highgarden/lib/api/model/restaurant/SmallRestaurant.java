/*
 * Immutable AutoValue model of a restaurant list entry: id, link, image, title, tags, category,
 * area, distance, products list, badge and source type. typeAdapter(Gson) returns the
 * AutoValue_SmallRestaurant adapter, which reads and writes the keys named in each
 * @SerializedName.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class SmallRestaurant {

    public static TypeAdapter<SmallRestaurant> typeAdapter(Gson gson) {
        return new AutoValue_SmallRestaurant.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "id")
    public abstract long id();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName(value = "img")
    public abstract String img();

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "tags")
    public abstract List<String> tags();

    @SerializedName(value = "category")
    public abstract String category();

    @SerializedName(value = "area")
    public abstract String area();

    @SerializedName(value = "distance")
    public abstract int distance();

    @SerializedName(value = "products")
    public abstract List<String> products();

    @SerializedName(value = "badge")
    public abstract int badge();

    /**
     * source is a RestaurantType, so its JSON form goes through that enum's own adapter.
     */
    @SerializedName(value = "source")
    public abstract RestaurantType source();
}
