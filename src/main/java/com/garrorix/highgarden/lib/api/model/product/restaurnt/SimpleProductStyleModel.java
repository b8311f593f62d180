/*
 * Immutable AutoValue model of a product shown in one style, and it extends ProductStyleModel. It
 * has the same price, image, area, name and link fields as SimpleProduct but no product id.
 * Instances come either from JSON through typeAdapter(Gson) or from code through newBuilder(),
 * whose Builder sets each property before build().
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SimpleProductStyleModel extends ProductStyleModel {


    public static TypeAdapter<SimpleProductStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_SimpleProductStyleModel.GsonTypeAdapter(gson);
    }

    /**
     * Returns an empty builder. Under AutoValue's rules, build() throws IllegalStateException if
     * any property was never set, style included.
     */
    public static Builder newBuilder() {
        return new $AutoValue_SimpleProductStyleModel.Builder();
    }

    @SerializedName(value = "price")
    public abstract int price();

    @SerializedName(value = "origin_price")
    public abstract int originPrice();

    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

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

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * style is not declared in this class, so it is a property inherited from
         * ProductStyleModel, and it has to be set like the others.
         */
        public abstract Builder style(String s);

        public abstract Builder price(int s);

        public abstract Builder originPrice(int s);

        public abstract Builder subProductId(long s);

        public abstract Builder productImageUrl(String s);

        public abstract Builder areaName(String s);

        public abstract Builder productName(String s);

        public abstract Builder enjoyUrl(String s);

        public abstract Builder showEntityName(String s);

        public abstract SimpleProductStyleModel build();

    }
}
