/*
 * Immutable line of a product group: one sub-product with its spec, short name, price, stock left,
 * the count selected, and per-order minimum and maximum counts. Selling state, refund type and
 * product type stay raw int codes, and flash sale state is a nested object.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.FlashSaleState;

@AutoValue
public abstract class ProductData {

    @SerializedName(value = "sell_state")
    public abstract int getSellState();

    @SerializedName(value = "refund_type")
    public abstract int getRefundType();

    /**
     * Together with min_count_per_order this bounds the count per order, but the class itself
     * never checks selected_count against either bound.
     */
    @SerializedName(value = "max_count_per_order")
    public abstract int getMaxCountPerOrder();

    @SerializedName(value = "spec")
    public abstract String getSpec();

    @SerializedName(value = "product_type")
    public abstract int getProductType();

    @SerializedName(value = "sub_product_id")
    public abstract int getSubProductId();

    @SerializedName(value = "min_count_per_order")
    public abstract int getMinCountPerOrder();

    @SerializedName(value = "price")
    public abstract int getPrice();

    @SerializedName(value = "short_name")
    public abstract String getShortName();

    @SerializedName(value = "flash_sale")
    public abstract FlashSaleState getFlashSale();

    @SerializedName(value = "left_count")
    public abstract int getLeftCount();

    @SerializedName(value = "selected_count")
    public abstract int getSelectedCount();

    public static TypeAdapter<ProductData> typeAdapter(Gson gson) {
        return new FlashSaleProduct.FlashSaleProductTypeAdapter(gson);
    }
}
