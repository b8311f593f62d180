/*
 * Stock and price state of one product variant, read from JSON with a Gson adapter.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

@AutoValue
public abstract class ProductStorage {

    public static TypeAdapter<ProductStorage> typeAdapter(Gson gson) {
        return new AutoValue_ProductStorage.GsonTypeAdapter(gson);
    }

    /**
     * Identifies the variant; productId identifies the product it belongs to.
     */
    @SerializedName("sub_product_id")
    public abstract long subProductId();

    @SerializedName("product_id")
    public abstract long productId();

    @SerializedName("price")
    public abstract int price();

    /**
     * Unlike the other fields, this one may be absent or null in the JSON.
     */
    @SerializedName("price_info")
    @Nullable
    public abstract String priceInfo();

    /**
     * The counts are longs here, while ProductGiftBox reads "left_count" as an int.
     */
    @SerializedName("amount")
    public abstract long amount();

    @SerializedName("left_count")
    public abstract long leftCount();

    @SerializedName("sold_count")
    public abstract long soldCount();

    @SerializedName("sell_state")
    public abstract SellState sellState();

    @SerializedName("sell_begin_at")
    public abstract long sellBeginAt();
}
