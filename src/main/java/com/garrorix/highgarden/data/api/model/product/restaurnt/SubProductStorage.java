/*
 * Holds the pricing and stock record of one sub-product. Gson reads it from JSON with the adapter
 * that typeAdapter returns, and each accessor's @SerializedName gives its JSON key. Code can also
 * build an instance with the Builder from newBuilder. The Builder can start empty, or it can start
 * from an existing instance so that only some fields change before build() returns a new value.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

public abstract class SubProductStorage {

    /**
     * Seeds the builder with every field of the given instance, so a caller can change one field
     * (for example leftCount) and keep the rest.
     */
    public static SubProductStorage.Builder newBuilder(SubProductStorage subProductStorage) {
        return new $AutoValue_SubProductStorage.Builder(subProductStorage);
    }

    public static SubProductStorage.Builder newBuilder() {
        return new $AutoValue_SubProductStorage.Builder();
    }

    public static TypeAdapter<SubProductStorage> typeAdapter(Gson gson) {
        return new AutoValue_SubProductStorage.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

    @SerializedName(value = "price")
    public abstract int price();

    /**
     * The JSON key "original_price" binds to the Java name originPrice, so search by key when
     * tracing server data.
     */
    @SerializedName(value = "original_price")
    public abstract int originPrice();

    @SerializedName(value = "left_count")
    public abstract int leftCount();

    @SerializedName(value = "is_favorite")
    public abstract boolean favorite();

    @SerializedName(value = "sell_state")
    public abstract SellState sellState();

    public abstract long currentTime();

    @SerializedName(value = "now")
    public abstract long serverTime();


    /**
     * Every setter returns the Builder, so calls chain until build().
     */
    public abstract static class Builder {

        public abstract Builder subProductId(long subProductId);

        public abstract Builder price(int price);

        public abstract Builder originPrice(int originPrice);

        public abstract Builder leftCount(int leftCount);

        public abstract Builder favorite(boolean favorite);

        public abstract Builder sellState(SellState sellState);

        public abstract Builder currentTime(long currentTime);

        public abstract Builder serverTime(long serverTime);

        public abstract SubProductStorage build();
    }
}
