/*
 * Aggregates the whole restaurant detail response: the basic record, the modules array, and extra
 * values such as the badge, on-sale data and special products. The modules array holds
 * RestaurantStyledModel elements, so each one's subclass depends on its style value. That
 * selection works through the factory from RestaurantStyledModel.createTypeAdapterFactory once the
 * factory is registered with Gson. toBuilder() and builder() let code derive a new result by
 * replacing some properties while keeping the rest.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantResult {

    // basic info for restaurant
    @SerializedName(value = "basic")
    public abstract RestaurantBasic basic();

    public abstract RestaurantAbout about();

    @SerializedName(value = "modules")
    public abstract List<RestaurantStyledModel> models();

    // tag info for restaurant
    public abstract RestaurantLinkMessage badge();

    public abstract int onSellCount();

    /**
     * This holds a single ProductList entry, not a list, and is kept separate from the onSellCount
     * number.
     */
    public abstract RestaurantProduct.ProductList onSellProduct();

    // is show all detail or show half
    public abstract boolean isShowAllDetail();

    @SerializedName(value = "is_new_restaurant")
    public abstract boolean isNewRestaurant();

    @SerializedName(value = "special_products")
    public abstract List<SpecialProduct> specialProducts();

    public abstract Builder toBuilder();

    /**
     * Entries of special_products; desc() reads the description key, and count and amount are
     * plain ints.
     */
    @AutoValue
    public abstract static class SpecialProduct {
        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "description")
        public abstract String desc();

        @SerializedName(value = "sub_product_id")
        public abstract long subProductId();

        @SerializedName(value = "count")
        public abstract int count();

        @SerializedName(value = "amount")
        public abstract int amount();

        public static TypeAdapter<SpecialProduct> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantResult_SpecialProduct.GsonTypeAdapter(gson);
        }
    }

    /**
     * build() throws IllegalStateException unless every property has been set, including the
     * booleans and onSellCount.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder basic(RestaurantBasic basic);

        public abstract Builder about(RestaurantAbout about);

        public abstract Builder models(List<RestaurantStyledModel> models);

        public abstract Builder badge(RestaurantLinkMessage badge);

        public abstract Builder onSellCount(int count);

        public abstract Builder onSellProduct(RestaurantProduct.ProductList product);

        public abstract Builder isShowAllDetail(boolean show);

        public abstract Builder specialProducts(List<SpecialProduct> products);

        public abstract Builder isNewRestaurant(boolean isNew);

        public abstract RestaurantResult build();
    }

    public static Builder builder() {
        return new AutoValue_RestaurantResult.Builder();
    }

    public static TypeAdapter<RestaurantResult> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantResult.GsonTypeAdapter(gson);
    }

}
