/*
 * Immutable AutoValue snapshot of a sub product's stock and sale state, mapped to JSON keys by
 * @SerializedName. It holds amount, current and original price, favorite flag, left and sold
 * counts, sell state and server time. newBuilder(storage) copies an existing snapshot into a
 * builder, so some values can be changed and a new instance built while the original stays as it
 * was.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.SellState;

@AutoValue
public abstract class SubProductStorage {


    public static TypeAdapter<SubProductStorage> typeAdapter(Gson gson) {
        return new AutoValue_SubProductStorage.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder(SubProductStorage storage) {
        return new $AutoValue_SubProductStorage.Builder(storage);
    }

    @SerializedName(value = "amount")
    public abstract int amount();

    @SerializedName(value = "price")
    public abstract int price();

    /**
     * The key here is original_price, not origin_price as in the product models, though the
     * accessor is still named originPrice.
     */
    @SerializedName(value = "original_price")
    public abstract int originPrice();

    @SerializedName(value = "is_favorite")
    public abstract boolean favorite();

    @SerializedName(value = "left_count")
    public abstract int leftCount();

    @SerializedName(value = "sold_count")
    public abstract int soldCount();

    @SerializedName(value = "sell_state")
    public abstract SellState sellState();

    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

    /**
     * serverTime is filled from the JSON key now.
     */
    @SerializedName(value = "now")
    public abstract long serverTime();

    public abstract long currentTime();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder amount(int s);

        public abstract Builder price(int s);

        public abstract Builder originPrice(int s);

        public abstract Builder favorite(boolean s);

        public abstract Builder leftCount(int s);

        public abstract Builder soldCount(int s);

        public abstract Builder sellState(SellState s);

        public abstract Builder subProductId(long s);

        public abstract Builder serverTime(long s);

        public abstract Builder currentTime(long s);

        public abstract SubProductStorage build();

    }

}
