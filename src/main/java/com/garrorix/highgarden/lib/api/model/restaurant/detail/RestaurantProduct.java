/*
 * Models the products module as three nested immutable values. RestaurantProduct carries a
 * ProductData under data, and ProductData carries the ProductList entries, each describing one
 * product with ids, texts, price, link and a ProductStorage. Unlike the near and recommend
 * modules, every level has a builder and a toBuilder. That lets code take a decoded module,
 * replace or filter its list, and assemble a new module without touching the other values.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.product.ProductStorage;

import java.util.List;

/**
 * Registered in the style factory under the products label.
 */
@AutoValue
public abstract class RestaurantProduct extends RestaurantStyledModel {
    @SerializedName("data")
    public abstract ProductData data();

    public static TypeAdapter<RestaurantProduct> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantProduct.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_RestaurantProduct.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder style(String value);

        public abstract Builder data(ProductData value);

        public abstract Builder desc(ModelDesc value);

        public abstract RestaurantProduct build();
    }

    /**
     * Returns a builder prefilled with this module's style, data and desc; changing it leaves this
     * instance untouched.
     */
    public abstract Builder toBuilder();

    @AutoValue
    public abstract static class ProductData {

        @SerializedName("list")
        public abstract List<ProductList> list();

        public static Builder builder() {
            return new $AutoValue_RestaurantProduct_ProductData.Builder();
        }

        public static TypeAdapter<ProductData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantProduct_ProductData.GsonTypeAdapter(gson);
        }

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder list(List<ProductList> value);

            public abstract ProductData build();
        }
    }

    /**
     * One product entry despite the name; RestaurantResult.onSellProduct reuses this type.
     */
    @AutoValue
    public abstract static class ProductList {
        @SerializedName("sub_id")
        public abstract long subProductId();

        public abstract ProductStorage storage();

        @SerializedName("id")
        public abstract long id();

        @SerializedName("entity_name")
        public abstract String entityName();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("url")
        public abstract String imageUrl();

        /**
         * Price arrives as text and is kept unparsed.
         */
        @SerializedName("price")
        public abstract String price();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();

        /**
         * build() fails unless all nine properties are set.
         */
        public static Builder builder() {
            return new $AutoValue_RestaurantProduct_ProductList.Builder();
        }

        public static TypeAdapter<ProductList> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantProduct_ProductList.GsonTypeAdapter(gson);
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder subProductId(long value);

            public abstract Builder storage(ProductStorage value);

            public abstract Builder id(long value);

            public abstract Builder entityName(String value);

            public abstract Builder title(String value);

            public abstract Builder desc(String value);

            public abstract Builder imageUrl(String value);

            public abstract Builder price(String value);

            public abstract Builder enjoyUrl(String value);

            public abstract ProductList build();

        }

        /**
         * Copies this entry into a builder, for example to set a different storage while keeping
         * the other eight values.
         */
        public abstract Builder toBuilder();
    }
}
