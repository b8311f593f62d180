/*
 * Represents the products module: data.list holds one ProductList per entry, each with ids, text
 * fields, a price string, purchase info and a storage value. Unlike the other modules here, all
 * three levels expose toBuilder() and builder(). Because every instance is immutable, changing one
 * item means rebuilding the chain: copy the item with changed fields, put it in a new list, then
 * wrap that list in a new ProductData and a new RestaurantProduct. Gson reads every level through
 * the generated adapters returned by typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.util.List;

@AutoValue
public abstract class RestaurantProduct extends RestaurantStyledModel {

    @SerializedName(value = "data")
    public abstract ProductData data();

    /**
     * Returns a Builder that already holds this module's style, desc and data, so only the changed
     * property needs setting before build().
     */
    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder style(String s);

        public abstract Builder desc(ModelDesc d);

        public abstract Builder data(ProductData pd);

        public abstract RestaurantProduct build();
    }

    @AutoValue
    public abstract static class ProductData {
        /**
         * Copies the current list into a Builder; the new ProductData must then be put into a new
         * RestaurantProduct for the change to appear in the module.
         */
        public abstract Builder toBuilder();

        @SerializedName(value = "list")
        public abstract List<ProductList> list();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder list(List<ProductList> list);

            public abstract ProductData build();
        }

        public static Builder builder() {
            return new AutoValue_RestaurantProduct_ProductData.Builder();
        }

        public static TypeAdapter<ProductData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantProduct_ProductData.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class ProductList {
        public abstract Builder toBuilder();

        @SerializedName(value = "entity_name")
        public abstract String entityName();

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "sub_id")
        public abstract long subProductId();

        @SerializedName(value = "url")
        public abstract String imageUrl();

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        /**
         * price stays a string as received; no numeric conversion happens here.
         */
        @SerializedName(value = "price")
        public abstract String price();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName(value = "trace_meta")
        public abstract String traceMeta();

        @SerializedName(value = "purchase_info")
        public abstract PurchasableInfo purchasableInfo();

        public abstract ProductStorage storage();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder entityName(String s);

            public abstract Builder id(long l);

            public abstract Builder subProductId(long l);

            public abstract Builder imageUrl(String s);

            public abstract Builder title(String s);

            public abstract Builder desc(String s);

            public abstract Builder price(String s);

            public abstract Builder enjoyUrl(String e);

            public abstract Builder traceMeta(String e);

            public abstract Builder purchasableInfo(PurchasableInfo info);

            public abstract Builder storage(ProductStorage s);

            public abstract ProductList build();
        }

        public static Builder builder() {
            return new AutoValue_RestaurantProduct_ProductList.Builder();
        }

        public static TypeAdapter<ProductList> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantProduct_ProductList.GsonTypeAdapter(gson);
        }
    }

    public static Builder builder() {
        return new AutoValue_RestaurantProduct.Builder();
    }

    public static TypeAdapter<RestaurantProduct> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantProduct.GsonTypeAdapter(gson);
    }
}
