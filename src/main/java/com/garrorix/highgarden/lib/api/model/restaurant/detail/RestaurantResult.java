/*
 * Gathers the whole restaurant detail page: the basic block, the ordered list of styled modules,
 * and an optional product on sale.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * restaurant detail page data
 */
@AutoValue
public abstract class RestaurantResult {

    // basic info
    @SerializedName(value = "basic")
    public abstract RestaurantBasic basic();

    // extra info
    @SerializedName(value = "modules")
    public abstract List<RestaurantStyledModel> models();

    @Nullable
    public abstract RestaurantProduct.ProductList onSellProduct();

    public static TypeAdapter<RestaurantResult> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantResult.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_RestaurantResult.Builder();
    }

    /**
     * Lets code copy a decoded result and fill in onSellProduct or a rewritten models list, since
     * the value itself is immutable.
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder basic(RestaurantBasic value);

        public abstract Builder models(List<RestaurantStyledModel> value);

        public abstract Builder onSellProduct(RestaurantProduct.ProductList value);

        public abstract RestaurantResult build();
    }
}
