/*
 * Immutable AutoValue model of a product summary that Gson reads from and writes to JSON. Each
 * abstract accessor is one property, and its @SerializedName gives the snake_case JSON key.
 * typeAdapter(Gson) hands Gson the adapter from AutoValue_SimpleProduct, which maps those keys to
 * the properties.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SimpleProduct {

    public static TypeAdapter<SimpleProduct> typeAdapter(Gson gson) {
        return new AutoValue_SimpleProduct.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "price")
    public abstract int price();

    @SerializedName(value = "origin_price")
    public abstract int originPrice();

    /**
     * The two ids have different widths: sub_product_id is read as a long, while product_id is
     * read as an int.
     */
    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

    @SerializedName(value = "product_id")
    public abstract int productId();

    @SerializedName(value = "product_image_url")
    public abstract String productImageUrl();

    @SerializedName(value = "area_name")
    public abstract String areaName();

    @SerializedName(value = "product_name")
    public abstract String productName();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName(value = "show_entity_name")
    public abstract String showEntityName();
}
